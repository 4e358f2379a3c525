package com.jaltevan.jaltevan.onetoone;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

	@Bind(R.id.last_meeting_date)
	TextView mLastMeetingDate;

	TextToSpeech textToSpeech;

	JaltevanSqliteDbHelper mDbHelper;

	private List<Todoo> mTodooList;

	private List<SurveyQuestion> mQuestionsList;

	String mStrLastMeetingDate;

	private long mSelectedBeneficiaryId;

	private Beneficiary mSelectedBeneficiary;

	private Employee mSelectedFacility;

	private List<Todoo> mreportIncidentList;

	private long numRows;

	@Override
	public void onDestroy() {
		// OpenHelperManager reference-counts its helper, so each acquire needs exactly one release
		// for the shared helper to close. After this, mDbHelper is null, and a fetch task started
		// later would fail on it.
		OpenHelperManager.releaseHelper();
		mDbHelper = null;
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	private void ttsUnder20(String text) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
		// QUEUE_FLUSH drops anything still queued, so only the latest text is spoken.
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void ttsGreater21(String text) {
		// The id is the same for every call from this fragment instance, so progress callbacks
		// cannot tell its utterances apart.
		String utteranceId = this.hashCode() + "";
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
	}

	/**
	 * Both strings must be in yyyy-MM-dd form. If either fails to parse, its date stays null and
	 * the Calendar.setTime call below throws.
	 */
	public int get_count_of_days(String Created_date_String,
			String Today_date_String) {

		@SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());
		Date Created_convertedDate = null, Expire_CovertedDate = null, todayWithZeroTime = null;
		try {
			Created_convertedDate = dateFormat.parse(Created_date_String);
			Expire_CovertedDate = dateFormat.parse(Today_date_String);

			Date today = new Date();

			todayWithZeroTime = dateFormat.parse(dateFormat.format(today));

		} catch (Exception e) {
			e.printStackTrace();
		}

		Calendar c_cal = Calendar.getInstance();
		c_cal.setTime(Created_convertedDate);
		int c_year = c_cal.get(Calendar.YEAR);
		int c_month = c_cal.get(Calendar.MONTH);
		int c_day = c_cal.get(Calendar.DAY_OF_MONTH);

		Calendar e_cal = Calendar.getInstance();
		e_cal.setTime(Expire_CovertedDate);

		int e_year = e_cal.get(Calendar.YEAR);
		int e_month = e_cal.get(Calendar.MONTH);
		int e_day = e_cal.get(Calendar.DAY_OF_MONTH);

		Calendar date1 = Calendar.getInstance();
		Calendar date2 = Calendar.getInstance();

		// clear() before set() zeroes the time fields, so both calendars sit at local midnight and
		// only the calendar day is compared.
		date1.clear();
		date1.set(c_year, c_month, c_day);
		date2.clear();
		date2.set(e_year, e_month, e_day);

		long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

		// For example, dates three days apart give 259,200,000 ms / 86,400,000 = 3. The int cast
		// truncates toward zero, and the result is negative when the first date is later.
		float dayCount = diff / (24 * 60 * 60 * 1000f);

		return ((int) dayCount);

	}

	/**
	 * This counter is 1-based, so every list lookup subtracts one.
	 */
	private int mQuestionCounter = 1;

	private class FetchUpdatedDetailsFromDbTask extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
                RuntimeExceptionDao<ToDo, Integer> todoDao = mDbHelper.getToDoRuntimeDao();
                String todoQueryString = "select todo.id, " +
                        " todotype.name," +
						" todostatus.name," +
						" beneficiary.full_name," +
						" todo.date_time," +
						" todotype.id," +
						" todostatus.id," +
						" beneficiary.id," +
                        " todo.pillar_id, " +
                        "todo.insert_flag," +
                        "todo.update_flag," +
                        " todo.new_insert_flag, " +
						"todo.report_incident_id, " +
						" todotype.te_name, " +
						" todotype.ta_name, " +
						" todotype.hn_name, " +
						" todotype.kn_name, " +
						" todotype.mr_name, " +
						" todostatus.te_name, " +
						" todostatus.ta_name, " +
						" todostatus.hn_name, " +
						" todostatus.kn_name, " +
						" todostatus.mr_name, " +
						"beneficiary.delete_flag," +
						"documenttype.name," +
						"documenttype.te_name, " +
						" documenttype.ta_name, " +
						" documenttype.hn_name, " +
						" documenttype.kn_name, " +
						" documenttype.mr_name " +
						",scheme.name," +
						"scheme.te_name, " +
						" scheme.ta_name, " +
						" scheme.hn_name, " +
						" scheme.kn_name, " +
						" scheme.mr_name " +
						",schemestage.name," +
						"schemestage.te_name, " +
						" schemestage.ta_name, " +
						" schemestage.hn_name, " +
						" schemestage.kn_name, " +
						" schemestage.mr_name " +
						"from todo " +
						"left outer join beneficiary on todo.beneficiary_id = beneficiary.id " +
						"inner join todotype on todo.todo_type = todotype.id " +
						"inner join todostatus on todo.status = todostatus.id " +
						"left outer join documenttype on todo.document_id = documenttype.id " +
						"left outer join scheme on todo.document_id = scheme.id " +
						"left outer join schemestage on todo.stage = schemestage.id " +
						"where todo.beneficiary_id =" + mSelectedBeneficiaryId;

                GenericRawResults<Todoo> rawResults = todoDao
                        .queryRaw(todoQueryString,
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
                                        todo.setTodoTypeId(Integer.parseInt(resultColumns[5]));

                                        todo.setTodoStatusId(Integer.parseInt(resultColumns[6]));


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
                                        // An absent beneficiary may come back as Java null or as
                                        // the text "null". Both cases fall back to "Not
                                        // Applicable".
                                        if (resultColumns[3] == null) {
                                            todo.setBeneficiaryName("Not Applicable");
                                        }
                                        else if (!resultColumns[3].equalsIgnoreCase("null")) {
                                            todo.setBeneficiaryName(resultColumns[3]);
                                        }else{
                                            todo.setBeneficiaryName("Not Applicable");
                                        }

										if (resultColumns[23] == null) {
											todo.setDeleteFlag(false);
										}
										else if (!resultColumns[23].equalsIgnoreCase("null")) {
											todo.setDeleteFlag(Boolean.parseBoolean(resultColumns[23]));
										}else{
											todo.setDeleteFlag(false);
										}
                                        if (resultColumns[7] == null){
                                            todo.setBeneficiaryId(0);
                                        }else{
                                            if (!resultColumns[7]
                                                    .equalsIgnoreCase("null")) {
                                                todo.setBeneficiaryId(Long
                                                        .parseLong(resultColumns[7]));
                                            } else {
                                                todo.setBeneficiaryId(0);
                                            }
                                        }
										if (resultColumns[12] == null){
											todo.setReportIncidentId(0);
										}else{
											if (!resultColumns[12]
													.equalsIgnoreCase("null")) {
												todo.setReportIncidentId(Long
														.parseLong(resultColumns[12]));
											} else {
												todo.setReportIncidentId(0);
											}
										}

                                        if (resultColumns[9] == null){
                                            todo.setInsertFlag(false);
                                        }else{
                                            if (!resultColumns[9]
                                                    .equalsIgnoreCase("null")) {
                                                todo.setInsertFlag(Boolean
                                                        .getBoolean(resultColumns[9]));
                                            } else {
                                                todo.setInsertFlag(Boolean
                                                        .getBoolean(resultColumns[9]));
                                            }
                                        }

                                        if (resultColumns[10] == null){
                                            todo.setUpdateFlag(false);
                                        }else{
                                            if (!resultColumns[10].equalsIgnoreCase("null")) {
                                                todo.setUpdateFlag(Boolean.getBoolean(resultColumns[10]));
                                            } else {
                                                todo.setUpdateFlag(Boolean.getBoolean(resultColumns[10]));
                                            }
                                        }

                                        if (resultColumns[11] == null){
                                            todo.setNewInsertFlag(false);
                                        }else{
                                            if (!resultColumns[11].equalsIgnoreCase("null")) {
                                                todo.setNewInsertFlag(Boolean.getBoolean(resultColumns[11]));
                                            } else {
                                                Boolean.getBoolean(resultColumns[11]);
                                            }
                                        }

										todo.setPillarId(Integer
                                                .parseInt(resultColumns[8]));
                                        return todo;
                                    }
                                });
				mTodooList = rawResults.getResults();
                RuntimeExceptionDao<Beneficiary, Integer> beneficiariesDao = mDbHelper.getBeneficiaryRuntimeDao();
                // Null when no beneficiary has this id, and onPostExecute then skips the date
                // label.
                mSelectedBeneficiary  = beneficiariesDao.queryBuilder().where().eq
                        ("id", mSelectedBeneficiaryId).queryForFirst();
                RuntimeExceptionDao<ReportIncident, Integer> reportincidentsDao = mDbHelper
                        .getReportIncidentRuntimeDao();
                // This is the number of incidents recorded for this beneficiary. It is handed to
                // the data fragment unchanged.
                numRows = reportincidentsDao.queryBuilder().where().eq
                        ("beneficiary_id", mSelectedBeneficiaryId).countOf();

                mDbHelper.getReportIncidentRuntimeDao();
				String reportQueryString = "select reportincident.id, reportincident.followup_date," +
						"reportincident.current_status, " +
						" todotype.name," +
						"currentstatusofcase.name, " +
						" todotype.te_name, " +
						" todotype.ta_name, " +
						" todotype.hn_name, " +
						" todotype.kn_name, " +
						" todotype.mr_name, " +
						" currentstatusofcase.te_name, " +
						" currentstatusofcase.ta_name, " +
						" currentstatusofcase.hn_name, " +
						" currentstatusofcase.kn_name, " +
						" currentstatusofcase.mr_name " +
						" from reportincident " +
                        "inner join todotype on 27 = todotype.id " +
                        "inner join currentstatusofcase on reportincident.current_status = currentstatusofcase.name " +
						"where reportincident.beneficiary_id = " + mSelectedBeneficiaryId;


				GenericRawResults<Todoo> reportrawResults = todoDao
						.queryRaw(reportQueryString,
								new RawRowMapper<Todoo>() {
									@Override
									public Todoo mapRow(String[] columnNames,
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
			} catch (Exception e) {

				e.printStackTrace();

			}
			return null;
		}

		@SuppressLint("SetTextI18n")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (mSelectedBeneficiary != null) {
				// Only the part before "T" reaches getDateString. When there is no last meeting
				// date, the label shows with an empty value.
				mLastMeetingDate.setText(mStrLastMeetingDate + " : "
						+ (mSelectedBeneficiary.getLastMeetingDate() == null ? ""
						: AppUtilities
								.getDateString(mSelectedBeneficiary
										.getLastMeetingDate().split("T")[0])));
			}

			// Only acts while the 1-based counter still points inside the question list.
			// mQuestionsList must already be set by this time.
			if (mQuestionCounter - 1 < mQuestionsList.size()) {
				// Update Todoo Fragment At Runtime
				OneToOneTodoFragment todoDragment = OneToOneTodoFragment
						.getInstance();
				// getInstance can return null when that fragment does not exist yet. In that case
				// it simply misses this update.
				if (todoDragment != null) {
					if (mQuestionsList.get(mQuestionCounter - 1).getPillarId() == 2) {
						todoDragment.updateTodoList(mreportIncidentList);
					} else {
						todoDragment.updateTodoList(getPillarTodoList(mQuestionsList
								.get(mQuestionCounter - 1).getPillarId()));
					}

				}

				// Update DataFragment At Runtime
				OneToOneDataFragment dataFragment = OneToOneDataFragment
						.getInstance();
				if (dataFragment != null) {
					dataFragment.updateData(mQuestionsList.get(
							mQuestionCounter - 1).getPillarId(),
							mSelectedBeneficiary, mSelectedFacility, numRows );
				}
			}

		}

	}

}
