package com.jaltevan.jaltevan.onetoone;

import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.Todoo;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that shows one beneficiary's details. FetchDetailsFromDbTask fills the fields below
 * from the local database.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

	JaltevanSqliteDbHelper mDbHelper;
	private long mSelectedBeneficiaryId;
	private List<SurveyQuestion> mQuestionsList;
	private List<Pillar> mPillarsList;
	private List<Scheme> mSchemesList;
	private List<Todoo> mTodooList;
	private List<Todoo> mreportIncidentList;
	private List<MultiLanguage> mMultiLanguageList;
	private List<MobileMultiLanguage> mMobileMultiLanguageList;
	private Beneficiary mSelectedBeneficiary;
	private Beneficiary_f mSelectedBeneficiary_f;
	private Employee mSelectedFacility;
	/**
	 * Number of report incidents stored for the selected beneficiary.
	 */
	private long numRows;

	/**
	 * Loads the reference lists, the selected beneficiary's details and its
	 * to-do and incident records from the local database, then orders the
	 * survey questions by pillar sequence.
	 */
	private class FetchDetailsFromDbTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {

				RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageRuntimeExceptionDao = mDbHelper
						.getMultiLanguageRuntimeDao();
				mMultiLanguageList = multiLanguageRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageRuntimeExceptionDao = mDbHelper
						.getMobileMultiLanguageRuntimeDao();
				mMobileMultiLanguageList = mobileMultiLanguageRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionRuntimeExceptionDao = mDbHelper
						.getSurveyQuestionRuntimeDao();
				mQuestionsList = surveyQuestionRuntimeExceptionDao
						.queryForAll();

				RuntimeExceptionDao<Pillar, Integer> pillarRuntimeExceptionDao = mDbHelper
						.getPillarExceptionDao();
				mPillarsList = pillarRuntimeExceptionDao.queryForAll();

				RuntimeExceptionDao<Scheme, Integer> schemeRuntimeExceptionDao = mDbHelper
						.getSchemeRuntimeDao();
				mSchemesList = schemeRuntimeExceptionDao.queryForAll();

				RuntimeExceptionDao<ToDo, Integer> todoRuntimeExceptionDao = mDbHelper
						.getToDoRuntimeDao();

				// Columns are read by position in mapRow, so every index there must match the
				// order of this select list. Adding or moving a column shifts every later index.
				// Because of the left outer joins, beneficiary, document type, scheme and stage
				// columns can be null.
				GenericRawResults<Todoo> rawResults = todoRuntimeExceptionDao
						.queryRaw(
								"select todo.id,  todotype.name, todostatus.name, beneficiary.full_name, todo.date_time, todotype.id, todostatus.id, beneficiary.id, todo.pillar_id, todo.insert_flag,todo.update_flag, todo.new_insert_flag, todo.report_incident_id,  todotype.te_name,  todotype.ta_name,  todotype.hn_name,  todotype.kn_name,  todotype.mr_name,  todostatus.te_name,  todostatus.ta_name,  todostatus.hn_name,  todostatus.kn_name,  todostatus.mr_name, beneficiary.delete_flag,"
										+ "documenttype.name,documenttype.te_name,  documenttype.ta_name,  documenttype.hn_name,  documenttype.kn_name,  documenttype.mr_name ,"
										+ "scheme.name,scheme.te_name,  scheme.ta_name,  scheme.hn_name,  scheme.kn_name,  scheme.mr_name ,"
										+ "schemestage.name,schemestage.te_name,  schemestage.ta_name,  schemestage.hn_name,  schemestage.kn_name,  schemestage.mr_name from todo left outer join beneficiary on todo.beneficiary_id = beneficiary.id inner join todotype on todo.todo_type = todotype.id inner join todostatus on todo.status = todostatus.id left outer join documenttype on todo.document_id = documenttype.id left outer join scheme on todo.document_id = scheme.id left outer join schemestage on todo.stage = schemestage.id where todo.beneficiary_id ="
										+ mSelectedBeneficiaryId,
								new RawRowMapper<Todoo>() {

									@Override
									public Todoo mapRow(String[] columnNames,
											String[] resultColumns) {

										Todoo todo = new Todoo();
										todo.setTodoId(Long
												.parseLong(resultColumns[0]));
										todo.setTodoName(resultColumns[1]);
										todo.setTodoStatus(resultColumns[2]);
										todo.setDateTime(resultColumns[4]);
										todo.setTodoTypeId(Integer
												.parseInt(resultColumns[5]));
										todo.setTodoStatusId(Integer
												.parseInt(resultColumns[6]));
										todo.setTeTodoName(resultColumns[13]);
										todo.setTaTodoName(resultColumns[14]);
										todo.setHnTodoName(resultColumns[15]);
										todo.setKnTodoName(resultColumns[16]);
										todo.setMrTodoName(resultColumns[17]);
										todo.setTeTodoStatus(resultColumns[18]);
										todo.setTaTodoStatus(resultColumns[19]);
										todo.setHnTodoStatus(resultColumns[20]);
										todo.setKnTodoStatus(resultColumns[21]);
										todo.setMrTodoStatus(resultColumns[22]);
										todo.setDocumentTypeName(resultColumns[24]);
										todo.setTeDocumentTypeName(resultColumns[25]);
										todo.setTaDocumentTypeName(resultColumns[26]);
										todo.setHnDocumentTypeName(resultColumns[27]);
										todo.setKnDocumentTypeName(resultColumns[28]);
										todo.setMrDocumentTypeName(resultColumns[29]);
										todo.setSchemeTypeName(resultColumns[30]);
										todo.setTeschemeTypeName(resultColumns[31]);
										todo.setTaschemeTypeName(resultColumns[32]);
										todo.setHnschemeTypeName(resultColumns[33]);
										todo.setKnschemeTypeName(resultColumns[34]);
										todo.setMrschemeTypeName(resultColumns[35]);
										todo.setSchemeStageName(resultColumns[36]);
										todo.setTeschemeStageName(resultColumns[37]);
										todo.setTaschemeStageName(resultColumns[38]);
										todo.setHnschemeStageName(resultColumns[39]);
										todo.setKnschemeStageName(resultColumns[40]);
										todo.setMrschemeStageName(resultColumns[41]);
										// A missing value can arrive either as Java null (no
										// joined row) or as the text "null". Both cases show "Not
										// Applicable".
										if (resultColumns[3]== null) {
											todo.setBeneficiaryName("Not Applicable");
										} else if (!resultColumns[3].equalsIgnoreCase("null")) {
											todo.setBeneficiaryName(resultColumns[3]);
										} else {
											todo.setBeneficiaryName("Not Applicable");
										}
										// Boolean.parseBoolean gives true only for "true" in any
										// case, so a stored "1" reads as false.
										if (resultColumns[23] == null) {
											todo.setDeleteFlag(false);
										} else if (!resultColumns[23].equalsIgnoreCase("null")) {
											todo.setDeleteFlag(Boolean
													.parseBoolean(resultColumns[23]));
										} else {
											todo.setDeleteFlag(false);
										}
										// A to-do with no linked beneficiary gets id 0.
										if (resultColumns[7] == null) {
											todo.setBeneficiaryId(0);
										} else if (!resultColumns[7]
												.equalsIgnoreCase("null")) {
											todo.setBeneficiaryId(Long
													.parseLong(resultColumns[7]));
										} else {
											todo.setBeneficiaryId(0);
										}
										// A to-do with no linked report incident gets id 0.
										if (resultColumns[12] == null) {
											todo.setReportIncidentId(0);
										} else if (!resultColumns[12]
												.equalsIgnoreCase("null")) {
											todo.setReportIncidentId(Long
													.parseLong(resultColumns[12]));
										} else {
											todo.setReportIncidentId(0);
										}
										if (resultColumns[9] == null) {
											todo.setInsertFlag(false);
										} else if (!resultColumns[9]
												.equalsIgnoreCase("null")) {
											todo.setInsertFlag(Boolean
													.getBoolean(resultColumns[9]));
										} else {
											todo.setInsertFlag(Boolean
													.getBoolean(resultColumns[9]));
										}
										if (resultColumns[10] == null) {
											todo.setUpdateFlag(false);
										} else if (!resultColumns[10]
												.equalsIgnoreCase("null")) {
											todo.setUpdateFlag(Boolean
													.getBoolean(resultColumns[10]));
										} else {
											todo.setUpdateFlag(Boolean
													.getBoolean(resultColumns[10]));
										}
										if (resultColumns[11] == null) {
											todo.setNewInsertFlag(false);
										} else if (!resultColumns[11]
												.equalsIgnoreCase("null")) {
											todo.setNewInsertFlag(Boolean
													.getBoolean(resultColumns[11]));
										} else {
											Boolean.getBoolean(resultColumns[11]);
										}
										todo.setPillarId(Integer
												.parseInt(resultColumns[8]));

										return todo;
									}
								});

				mTodooList = rawResults.getResults();

				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();
				// queryForFirst returns null when no beneficiary has this id.
				mSelectedBeneficiary = beneficiaryDao
						.queryBuilder().where().eq("id", mSelectedBeneficiaryId)
						.queryForFirst();

				RuntimeExceptionDao<Beneficiary_f, Integer> beneficiary_fDao = mDbHelper
						.getBeneficiary_fRuntimeDao();
				mSelectedBeneficiary_f = beneficiary_fDao
						.queryBuilder().where().eq("beneficiary_id", mSelectedBeneficiaryId)
						.queryForFirst();

				RuntimeExceptionDao<Employee, Integer> facilityDao = mDbHelper
						.getEmployeeRuntimeDao();
				// The facility is looked up through the beneficiary just loaded, so that
				// beneficiary row must exist.
				mSelectedFacility = facilityDao.queryBuilder().where()
						.eq("id", mSelectedBeneficiary.getFacility())
						.queryForFirst();

				RuntimeExceptionDao<ReportIncident, Integer> reportincidentDao = mDbHelper
						.getReportIncidentRuntimeDao();

				numRows = reportincidentDao.queryBuilder().where()
						.eq("beneficiary_id", mSelectedBeneficiaryId).countOf();

				mDbHelper.getReportIncidentRuntimeDao();

				GenericRawResults<Todoo> reportrawResults = todoRuntimeExceptionDao
						.queryRaw(
								"select reportincident.id, reportincident.followup_date,reportincident.current_status,  todotype.name,currentstatusofcase.name,  todotype.te_name,  todotype.ta_name,  todotype.hn_name,  todotype.kn_name,  todotype.mr_name,  currentstatusofcase.te_name,  currentstatusofcase.ta_name,  currentstatusofcase.hn_name,  currentstatusofcase.kn_name,  currentstatusofcase.mr_name  from reportincident inner join todotype on 27 = todotype.id inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name where reportincident.beneficiary_id = "
										+ mSelectedBeneficiaryId,
										new RawRowMapper<Todoo>() {

											@Override
											public Todoo mapRow(
													String[] columnNames,
													String[] resultColumns) {

												Todoo todo = new Todoo();
												todo.setTodoId(Long
														.parseLong(resultColumns[0]));
												todo.setTodoName(resultColumns[3]);
												todo.setDateTime(resultColumns[1]);
												todo.setTodoTypeId(27);
												todo.setPillarId(2);
												todo.setTodoStatus(resultColumns[4]);
												todo.setTeTodoName(resultColumns[5]);
												todo.setTaTodoName(resultColumns[6]);
												todo.setHnTodoName(resultColumns[7]);
												todo.setKnTodoName(resultColumns[8]);
												todo.setMrTodoName(resultColumns[9]);
												todo.setTeTodoStatus(resultColumns[10]);
												todo.setTaTodoStatus(resultColumns[11]);
												todo.setHnTodoStatus(resultColumns[12]);
												todo.setKnTodoStatus(resultColumns[13]);
												todo.setMrTodoStatus(resultColumns[14]);
												return todo;
											}
										});

				mreportIncidentList = reportrawResults.getResults();

			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Maps pillar id to its display sequence
			HashMap<Integer, Integer> pillarSequenceMap = new HashMap<Integer, Integer>();
			// Keys are pillar ids and values are display positions. For example, pillar 5 comes
			// first, pillar 2 second and pillar 1 third.
			pillarSequenceMap.put(5, 1);
			pillarSequenceMap.put(4, 5);
			pillarSequenceMap.put(3, 4);
			pillarSequenceMap.put(2, 2);
			pillarSequenceMap.put(1, 3);
			// A question whose pillar id has no entry in the map gets a null sequence.
			for (SurveyQuestion question : mQuestionsList) {
				question.setPillarSequence(pillarSequenceMap.get(question
						.getPillarId()));
			}

			// The first question serves as the Comparator, so the list must hold at least one
			// question or get(0) throws.
			Collections.sort(mQuestionsList, mQuestionsList.get(0));
			// Called after sorting, so it sees the questions in pillar sequence order.
			storePillarQuestionsCount();
			return null;
		}

	}

}
