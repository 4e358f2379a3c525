/*
 * Opens the app's SQLite database through ORMLite, builds every mapped table on a fresh install,
 * and brings older files up to version 13 with raw ALTER TABLE and CREATE TABLE statements.
 * Android's open-helper machinery calls onCreate when no database file exists and onUpgrade when
 * the stored version is lower than DATABASE_VERSION. Both calls receive the ConnectionSource that
 * TableUtils works through. Each entity class has a pair of lazily filled fields, a checked Dao
 * and a RuntimeExceptionDao, and the getters build each one on its first call and return the same
 * object afterwards. onUpgrade also goes through these getters, using a table's DAO only as a
 * handle for raw SQL run by the private executeRaw helper. Some DAO fields can therefore be filled
 * during an upgrade, before any other caller asks for them.
 */
package com.jaltevan.jaltevan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.AllSurveyAnswer;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.BeneficiaryData;
import com.jaltevan.jaltevan.modals.Beneficiary_f;
import com.jaltevan.jaltevan.modals.BulkUpdate;
import com.jaltevan.jaltevan.modals.BulkUpdateFollowup;
import com.jaltevan.jaltevan.modals.ChartDropDown;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.CoMember;
import com.jaltevan.jaltevan.modals.CurrentStatusOfCase;
import com.jaltevan.jaltevan.modals.DistributionRoutes;
import com.jaltevan.jaltevan.modals.District;
import com.jaltevan.jaltevan.modals.DocumentType;
import com.jaltevan.jaltevan.modals.DueToDoStatus;
import com.jaltevan.jaltevan.modals.DynamicField;
import com.jaltevan.jaltevan.modals.Education;
import com.jaltevan.jaltevan.modals.Employee;
import com.jaltevan.jaltevan.modals.EmploymentStatus;
import com.jaltevan.jaltevan.modals.EngagementScoreView;
import com.jaltevan.jaltevan.modals.Event;
import com.jaltevan.jaltevan.modals.EventType;
import com.jaltevan.jaltevan.modals.FW_f;
import com.jaltevan.jaltevan.modals.FieldWorker;
import com.jaltevan.jaltevan.modals.FinancialGoal;
import com.jaltevan.jaltevan.modals.FinancialPlanning;
import com.jaltevan.jaltevan.modals.FinancialProduct;
import com.jaltevan.jaltevan.modals.FollowupGroup;
import com.jaltevan.jaltevan.modals.FollowupStack;
import com.jaltevan.jaltevan.modals.Gender;
import com.jaltevan.jaltevan.modals.GroupMeeting;
import com.jaltevan.jaltevan.modals.GroupMeetingTopics;
import com.jaltevan.jaltevan.modals.Hotspot;
import com.jaltevan.jaltevan.modals.MaritalStatus;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.OccupationStatus;
import com.jaltevan.jaltevan.modals.OrganisedByStakeholders;
import com.jaltevan.jaltevan.modals.Pillar;
import com.jaltevan.jaltevan.modals.PurposeOfMeeting;
import com.jaltevan.jaltevan.modals.ReasonForDelay;
import com.jaltevan.jaltevan.modals.ReasonForRejection;
import com.jaltevan.jaltevan.modals.Rejection_f;
import com.jaltevan.jaltevan.modals.ReportIncident;
import com.jaltevan.jaltevan.modals.ReportIncidentFollowUp;
import com.jaltevan.jaltevan.modals.ResponseRecieved;
import com.jaltevan.jaltevan.modals.Scheme;
import com.jaltevan.jaltevan.modals.SchemeMaster;
import com.jaltevan.jaltevan.modals.SchemeStage;
import com.jaltevan.jaltevan.modals.Scheme_Master_f;
import com.jaltevan.jaltevan.modals.SeverityOfIncident;
import com.jaltevan.jaltevan.modals.SocialStatus;
import com.jaltevan.jaltevan.modals.StakeHolder;
import com.jaltevan.jaltevan.modals.StakeholderType;
import com.jaltevan.jaltevan.modals.SurveyAnswer;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.modals.TimeInYear;
import com.jaltevan.jaltevan.modals.ToDo;
import com.jaltevan.jaltevan.modals.ToDo_f;
import com.jaltevan.jaltevan.modals.TodoStatus;
import com.jaltevan.jaltevan.modals.TodoType;
import com.jaltevan.jaltevan.modals.Typology;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.modals.Zone;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Instance state is the context plus the DAO fields below. Every DAO field starts null and is
 * filled only by its own getter, so two helper instances keep separate sets of references.
 */
public class JaltevanSqliteDbHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * File name the superclass opens in the app's database directory. Changing it makes the next
	 * open find no file, so onCreate runs instead of onUpgrade and the data in the old file is not
	 * carried over.
	 */
	public static final String DATABASE_NAME = "jaltevan.db";

	/**
	 * SQLiteOpenHelper stores this number in the file's user_version and calls onUpgrade when the
	 * stored value is lower. Raising it to 14 needs a new branch in onUpgrade, because the last
	 * block there covers only versions 12 and below. Lowering it reaches SQLiteOpenHelper's
	 * default downgrade handling, which throws, since this class does not override onDowngrade.
	 */
	public static final int DATABASE_VERSION = 13;

	/**
	 * Holds the context given to the constructor for the helper's lifetime.
	 */
	Context context;


	/**
	 * Passes a null cursor factory, so SQLite's default cursors are used, and the raw
	 * ormlite_config resource, from which ORMLite reads table and field configurations instead of
	 * scanning entity annotations at runtime. The database is not opened here. Android opens it,
	 * and runs onCreate or onUpgrade, on the first call that needs a readable or writable
	 * database.
	 */
	public JaltevanSqliteDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
		this.context = context;
	}


	/**
	 * Runs once, when Android finds no database file, inside the transaction SQLiteOpenHelper
	 * opens for creation. Each createTable builds a table from the configuration loaded in the
	 * constructor, so a new file gets the current mappings directly and needs none of the upgrade
	 * statements.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqliteDatabase, ConnectionSource connectionSource) {
		// One try block covers all 63 createTable calls, so an exception from any one of them
		// skips every table listed after it.
		try {
			// createTable issues a plain CREATE TABLE for the class's configured table name.
			// onCreate only runs on a file that has no schema yet, so none of these tables exists
			// beforehand.
			TableUtils.createTable(connectionSource, TodoType.class);
			TableUtils.createTable(connectionSource, TodoStatus.class);
			TableUtils.createTable(connectionSource, ToDo.class);
			TableUtils.createTable(connectionSource, SurveyQuestion.class);
			TableUtils.createTable(connectionSource, SurveyAnswer.class);
			TableUtils.createTable(connectionSource, StakeholderType.class);
			TableUtils.createTable(connectionSource, SchemeStage.class);
			TableUtils.createTable(connectionSource, Scheme.class);
			TableUtils.createTable(connectionSource, SchemeMaster.class);
			TableUtils.createTable(connectionSource, ReportIncidentFollowUp.class);
			TableUtils.createTable(connectionSource, ReportIncident.class);
			TableUtils.createTable(connectionSource, PurposeOfMeeting.class);
			TableUtils.createTable(connectionSource, Pillar.class);
			TableUtils.createTable(connectionSource, MaritalStatus.class);
			TableUtils.createTable(connectionSource, Hotspot.class);
			TableUtils.createTable(connectionSource, GroupMeetingTopics.class);
			TableUtils.createTable(connectionSource, Gender.class);
			TableUtils.createTable(connectionSource, FollowupStack.class);
			TableUtils.createTable(connectionSource, FollowupGroup.class);
			TableUtils.createTable(connectionSource, FieldWorker.class);
			TableUtils.createTable(connectionSource, Event.class);
			TableUtils.createTable(connectionSource, EventType.class);
			TableUtils.createTable(connectionSource, EmploymentStatus.class);
			TableUtils.createTable(connectionSource, Education.class);
			TableUtils.createTable(connectionSource, DocumentType.class);
			TableUtils.createTable(connectionSource, DistributionRoutes.class);
			TableUtils.createTable(connectionSource, CoMember.class);
			TableUtils.createTable(connectionSource, City.class);
			TableUtils.createTable(connectionSource, BulkUpdateFollowup.class);
			// Beneficiary is created here from its current mapping in a single statement. Upgraded
			// files reach the same table through the chain of ALTER TABLE statements in onUpgrade
			// instead.
			TableUtils.createTable(connectionSource, Beneficiary.class);
			TableUtils.createTable(connectionSource, Zone.class);
			TableUtils.createTable(connectionSource, User.class);
			TableUtils.createTable(connectionSource, BulkUpdate.class);
			TableUtils.createTable(connectionSource, GroupMeeting.class);
			TableUtils.createTable(connectionSource, StakeHolder.class);
			TableUtils.createTable(connectionSource, ToDo_f.class);
			TableUtils.createTable(connectionSource, Beneficiary_f.class);
			TableUtils.createTable(connectionSource, FW_f.class);
			TableUtils.createTable(connectionSource, Scheme_Master_f.class);
			TableUtils.createTable(connectionSource, Rejection_f.class);
			TableUtils.createTable(connectionSource, Typology.class);
			TableUtils.createTable(connectionSource, ResponseRecieved.class);
			TableUtils.createTable(connectionSource, ReasonForRejection.class);
			TableUtils.createTable(connectionSource, ReasonForDelay.class);
			TableUtils.createTable(connectionSource, OrganisedByStakeholders.class);
			TableUtils.createTable(connectionSource, CurrentStatusOfCase.class);
			TableUtils.createTable(connectionSource, SeverityOfIncident.class);
			TableUtils.createTable(connectionSource, DueToDoStatus.class);
			TableUtils.createTable(connectionSource, ChartDropDown.class);
			// On a fresh install, employee and allsurveyanswer come from their mappings. Older
			// files get them instead from the hand-written CREATE TABLE text in the version 1 to 4
			// branches of onUpgrade.
			TableUtils.createTable(connectionSource, Employee.class);
			TableUtils.createTable(connectionSource, AllSurveyAnswer.class);
			TableUtils.createTable(connectionSource, District.class);
			TableUtils.createTable(connectionSource, FinancialPlanning.class);
			TableUtils.createTable(connectionSource, FinancialProduct.class);
			TableUtils.createTable(connectionSource, FinancialGoal.class);
			TableUtils.createTable(connectionSource, TimeInYear.class);
			// Created as an ordinary table, just as the version 7 upgrade does with raw SQL.
			TableUtils.createTable(connectionSource, EngagementScoreView.class);
			TableUtils.createTable(connectionSource, OccupationStatus.class);
			TableUtils.createTable(connectionSource, SocialStatus.class);
			// MultiLanguage and the three classes after it are the tables that the version 12
			// block in onUpgrade adds to older files, so both a fresh install and an upgraded file
			// end up with these four tables.
			TableUtils.createTable(connectionSource, MultiLanguage.class);
			TableUtils.createTable(connectionSource, MobileMultiLanguage.class);
			TableUtils.createTable(connectionSource, BeneficiaryData.class);
			TableUtils.createTable(connectionSource, DynamicField.class);

		} catch (SQLException e) {
			// The exception is printed and not rethrown. The open therefore completes, and the
			// file is marked with DATABASE_VERSION no matter which tables were made before the
			// failure.
			e.printStackTrace();
		}
	}


	/**
	 * One branch runs per upgrade, picked by oldVersion alone, and the version 12 changes then run
	 * for any file at version 12 or earlier; newVersion is never read. For example, a file at
	 * version 10 runs the oldVersion == 10 statements and the version 12 statements and is then
	 * marked 13. Other branches are not applied to an older file.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqliteDatabase, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
		// A version 1 file gets every statement from the branches for 2, 3 and 4. It also gets the
		// created_date_time column, which only this branch adds.
		if (oldVersion == 1) {
			// This try only catches SQLException thrown while a getXDao call builds a DAO, since
			// each statement's own failure is absorbed inside executeRaw. If a lookup fails, the
			// rest of this branch is skipped, but the separate version 12 block below still runs.
			try {
				// The DAO serves only as a way to reach executeRaw on this connection. Its column
				// mapping is not consulted for the raw statements.
				Dao<Beneficiary, Integer> dao = getBeneficiaryDao();
				// SQLite adds only one column per ALTER TABLE statement
				String sql = "ALTER TABLE `beneficiary` ADD COLUMN created_date_time STRING;";
				// STRING contains none of SQLite's affinity keywords, so created_date_time gets
				// NUMERIC affinity. Text that reads as a number, such as 42, is stored as the
				// integer 42 rather than as text.
				executeRaw(dao, sql);
				// Added with no DEFAULT, so every beneficiary row already in the file holds NULL
				// in edit_flag.
				executeRaw(dao, "ALTER TABLE `beneficiary` ADD COLUMN `edit_flag` BOOLEAN;");
				Dao<ReportIncident, Integer> reportdao = getReportIncidentDao();
				// The column name is unquoted here while the others are backquoted. SQLite accepts
				// both forms because husband is not a keyword.
				String query = "ALTER TABLE `reportincident` ADD COLUMN husband BOOLEAN;";
				executeRaw(reportdao, query);
				// Building the Employee DAO does not need the employee table to exist. ORMLite
				// takes the mapping from the configuration, and the raw statement below creates
				// the table.
				Dao<Employee, Integer> emp = getEmployeeDao();
				// Plain CREATE TABLE fails if the table already exists; the statements after it
				// still run. Column names, including last_modifie_dby, must match the Employee
				// mapping exactly, because the DAO builds its SQL from the mapped names. SQLite
				// gives integer affinity to any declared type containing INT, so both the SMALLINT
				// and SAMLLINT columns here store integers.
				String empquery = "CREATE TABLE `employee` (`emp_id` VARCHAR , `sales_code` VARCHAR , `first_name` VARCHAR , `last_name` VARCHAR , `email` VARCHAR , `address` VARCHAR , `zip` INTEGER , `mobile` VARCHAR , `im` VARCHAR , `sequence` INTEGER , `user_created` SMALLINT , `delete_flag` SMALLINT , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `last_modifie_dby` INTEGER , `last_modified_time` VARCHAR , `assigned_flag` SAMLLINT , `id` INTEGER , `group_id` INTEGER , `sales_manager_id` INTEGER , `city_id` INTEGER , `state_id` INTEGER , `modified_by` INTEGER , `im_id` INTEGER , `department_id` INTEGER) ;";

				// The table has no PRIMARY KEY clause, so SQLite keys rows by its hidden rowid and
				// id is an ordinary integer column.
				executeRaw(emp, empquery);

				Dao<ToDo, Integer> tododao = getToDoDao();
				String tododaoquery = "ALTER TABLE `todo` ADD COLUMN `phone` VARCHAR;";
				executeRaw(tododao, tododaoquery);


				Dao<AllSurveyAnswer, Integer> allSurveyAnswer = getAllSurveyAnswerDao();
				// beneficiary_id is declared LONG, which gets NUMERIC affinity. That affinity
				// still stores whole numbers as 64-bit integers, so ids beyond the 32-bit range
				// are kept exactly. The camel-case availedDate must stay spelled exactly as the
				// AllSurveyAnswer mapping names it, as must every other column here.
				String allSurveyAnswerQuery = "CREATE TABLE `allsurveyanswer` (`beneficiary_id` LONG , `pillar_id` INTEGER , `question_id` INTEGER , `answer` VARCHAR , `document_flag` BOOLEAN , `document_id` INTEGER , `availedDate` VARCHAR , `reference_no` VARCHAR , `insert_flag` BOOLEAN , `update_flag` BOOLEAN , `new_insert_flag` BOOLEAN , `scheme_id` INTEGER , `last_updated_time` VARCHAR , `delete_flag` BOOLEAN , `state` INTEGER , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `id` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR) ;";
				executeRaw(allSurveyAnswer, allSurveyAnswerQuery);


				// Every skip column is added without a default, so questions already in the file
				// read NULL in all ten.
				Dao<SurveyQuestion, Integer> surveyQuestiondao = getSurveyQuestionDao();
				// These ten surveyquestion columns are added again in the branches for versions 2,
				// 3, 4 and 5. ALTER TABLE ADD COLUMN fails with a duplicate column error when the
				// column already exists, and the statements after it still run.
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_question` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_document` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_document` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `stage` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_date` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_date` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_field` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field_value` VARCHAR;");


			} catch (SQLException e) {
				// Only a DAO lookup failure reaches here. Control then falls through to the
				// version 12 block.
				e.printStackTrace();
			}

		} else if (oldVersion == 2) {
			// Runs the same statements as the version 1 branch except for created_date_time, with
			// edit_flag moved to the end.
			try {
				Dao<ReportIncident, Integer> dao = getReportIncidentDao();
				String query = "ALTER TABLE `reportincident` ADD COLUMN husband BOOLEAN;";
				executeRaw(dao, query);

				Dao<Employee, Integer> emp = getEmployeeDao();
				// Same text as the employee statement in the version 1 branch, so the table gets
				// identical columns on both paths.
				String empquery = "CREATE TABLE `employee` (`emp_id` VARCHAR , `sales_code` VARCHAR , `first_name` VARCHAR , `last_name` VARCHAR , `email` VARCHAR , `address` VARCHAR , `zip` INTEGER , `mobile` VARCHAR , `im` VARCHAR , `sequence` INTEGER , `user_created` SMALLINT , `delete_flag` SMALLINT , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `last_modifie_dby` INTEGER , `last_modified_time` VARCHAR , `assigned_flag` SAMLLINT , `id` INTEGER , `group_id` INTEGER , `sales_manager_id` INTEGER , `city_id` INTEGER , `state_id` INTEGER , `modified_by` INTEGER , `im_id` INTEGER , `department_id` INTEGER) ;";

				executeRaw(emp, empquery);

				Dao<ToDo, Integer> tododao = getToDoDao();
				String tododaoquery = "ALTER TABLE `todo` ADD COLUMN `phone` VARCHAR;";
				executeRaw(tododao, tododaoquery);

				Dao<AllSurveyAnswer, Integer> allSurveyAnswer = getAllSurveyAnswerDao();
				String allSurveyAnswerQuery = "CREATE TABLE `allsurveyanswer` (`beneficiary_id` LONG , `pillar_id` INTEGER , `question_id` INTEGER , `answer` VARCHAR , `document_flag` BOOLEAN , `document_id` INTEGER , `availedDate` VARCHAR , `reference_no` VARCHAR , `insert_flag` BOOLEAN , `update_flag` BOOLEAN , `new_insert_flag` BOOLEAN , `scheme_id` INTEGER , `last_updated_time` VARCHAR , `delete_flag` BOOLEAN , `state` INTEGER , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `id` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR) ;";
				executeRaw(allSurveyAnswer, allSurveyAnswerQuery);

				Dao<SurveyQuestion, Integer> surveyQuestiondao = getSurveyQuestionDao();
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_question` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_document` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_document` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `stage` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_date` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_date` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_field` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field_value` VARCHAR;");

				// ALTER TABLE ADD COLUMN always appends to the end of the column list. Where
				// edit_flag sits relative to the other added columns therefore depends on which
				// branch ran. Access by column name is unaffected.
				Dao<Beneficiary, Integer> bendao = getBeneficiaryDao();
				executeRaw(bendao, "ALTER TABLE `beneficiary` ADD COLUMN `edit_flag` BOOLEAN;");

			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else if (oldVersion == 3) {
			try {

				Dao<ToDo, Integer> dao = getToDoDao();
				String tododaoquery = "ALTER TABLE `todo` ADD COLUMN `phone` VARCHAR;";
				executeRaw(dao, tododaoquery);

				// Same allsurveyanswer statement as in branches 1, 2 and 4.
				Dao<AllSurveyAnswer, Integer> allSurveyAnswer = getAllSurveyAnswerDao();
				String allSurveyAnswerQuery = "CREATE TABLE `allsurveyanswer` (`beneficiary_id` LONG , `pillar_id` INTEGER , `question_id` INTEGER , `answer` VARCHAR , `document_flag` BOOLEAN , `document_id` INTEGER , `availedDate` VARCHAR , `reference_no` VARCHAR , `insert_flag` BOOLEAN , `update_flag` BOOLEAN , `new_insert_flag` BOOLEAN , `scheme_id` INTEGER , `last_updated_time` VARCHAR , `delete_flag` BOOLEAN , `state` INTEGER , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `id` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR) ;";
				executeRaw(allSurveyAnswer, allSurveyAnswerQuery);


				Dao<SurveyQuestion, Integer> surveyQuestiondao = getSurveyQuestionDao();
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_question` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_document` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_document` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `stage` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_date` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_date` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_field` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field_value` VARCHAR;");

				Dao<Beneficiary, Integer> bendao = getBeneficiaryDao();
				executeRaw(bendao, "ALTER TABLE `beneficiary` ADD COLUMN `edit_flag` BOOLEAN;");

			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else if (oldVersion == 4) {
			// Three changes: the allsurveyanswer table, the ten surveyquestion columns and
			// beneficiary edit_flag.
			try {
				Dao<AllSurveyAnswer, Integer> allSurveyAnswer = getAllSurveyAnswerDao();
				String allSurveyAnswerQuery = "CREATE TABLE `allsurveyanswer` (`beneficiary_id` LONG , `pillar_id` INTEGER , `question_id` INTEGER , `answer` VARCHAR , `document_flag` BOOLEAN , `document_id` INTEGER , `availedDate` VARCHAR , `reference_no` VARCHAR , `insert_flag` BOOLEAN , `update_flag` BOOLEAN , `new_insert_flag` BOOLEAN , `scheme_id` INTEGER , `last_updated_time` VARCHAR , `delete_flag` BOOLEAN , `state` INTEGER , `district` INTEGER , `site` INTEGER , `facility` INTEGER , `id` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR) ;";
				executeRaw(allSurveyAnswer, allSurveyAnswerQuery);

				Dao<SurveyQuestion, Integer> surveyQuestiondao = getSurveyQuestionDao();
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_question` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_document` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_document` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `stage` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_date` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_date` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_field` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field_value` VARCHAR;");

				Dao<Beneficiary, Integer> dao = getBeneficiaryDao();
				executeRaw(dao, "ALTER TABLE `beneficiary` ADD COLUMN `edit_flag` BOOLEAN;");

			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 5) {
			// Only this branch adds pillars and positive_members to beneficiary_f, both as text
			// columns.
			try {
				Dao<Beneficiary_f, Integer> beneficiary_fdao = getBeneficiary_fDao();
				executeRaw(beneficiary_fdao, "ALTER TABLE `beneficiary_f` ADD COLUMN `pillars` VARCHAR;");
				executeRaw(beneficiary_fdao, "ALTER TABLE `beneficiary_f` ADD COLUMN `positive_members` VARCHAR;");

				// The surveyquestion list here starts with the five date and field columns and
				// then adds the five earlier ones. For any column the file lacks, the resulting
				// column order therefore differs from the version 1 path.
				Dao<SurveyQuestion, Integer> surveyQuestiondao = getSurveyQuestionDao();

				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_date` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_date` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_field` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_field_value` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on` VARCHAR;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_question` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_document` BOOLEAN;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `skip_on_document` INTEGER;");
				executeRaw(surveyQuestiondao, "ALTER TABLE `surveyquestion` ADD COLUMN `stage` BOOLEAN;");

				// edit_flag again comes last, after the surveyquestion changes.
				Dao<Beneficiary, Integer> dao = getBeneficiaryDao();
				executeRaw(dao, "ALTER TABLE `beneficiary` ADD COLUMN `edit_flag` BOOLEAN;");


			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 6) {
			// Adds two columns and five tables. The tables are built from hand-written text, so a
			// field later added to District, FinancialPlanning, FinancialProduct, FinancialGoal or
			// TimeInYear must appear in these strings, or in a later ALTER TABLE, before upgraded
			// files carry it.
			try {
				Dao<Beneficiary, Integer> dao = getBeneficiaryDao();
				// Rows that already exist read NULL for dynamic_member.
				executeRaw(dao, "ALTER TABLE `beneficiary` ADD COLUMN `dynamic_member` BOOLEAN;");

				Dao<StakeHolder, Integer> stakeholderdao = getStakeHolderDao();
				// The stakeholder table gains city as an integer column.
				executeRaw(stakeholderdao, "ALTER TABLE `stakeholder` ADD COLUMN `city` INTEGER;");

				Dao<District, Integer> district = getDistrictDao();
				// id is declared LONG and so gets NUMERIC affinity. zoneid is written without the
				// space the other column names have before them, which SQLite ignores.
				String districtQuery = "CREATE TABLE `district` (`id` LONG , `name` VARCHAR , `delete_flag` BOOLEAN , `state` INTEGER , `district` INTEGER , `site` INTEGER , `facility` INTEGER ,`zoneid` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR) ;";
				executeRaw(district, districtQuery);

				Dao<FinancialPlanning, Integer> financialPlanning = getFinancialPlanningDao();
				// member_id is LONG, matching the other member and beneficiary id columns above.
				// The four flag columns at the end are BOOLEAN, which SQLite also stores under
				// NUMERIC affinity, so true and false are kept as 1 and 0.
				String financialPlanningQuery = "CREATE TABLE `financialplanning` (`id` LONG , `date_time` VARCHAR , `member_id` LONG , `financial_goal` INTEGER , `time_in_years` INTEGER , `target_amount` INTEGER , `product_chosen` INTEGER ,`installment` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR , `last_modified_by_role` INTEGER , `facility` INTEGER , `delete_flag` BOOLEAN , `insert_flag` BOOLEAN , `new_insert_flag` BOOLEAN , `update_flag` BOOLEAN) ;";
				executeRaw(financialPlanning, financialPlanningQuery);

				Dao<FinancialProduct, Integer> financialProduct = getFinancialProductDao();
				// Five extra name columns, hn_name through mr_name, sit next to name. SQLite keeps
				// a fractional rate such as 7.5 as REAL even in the INTEGER rate_of_interest
				// column, because INTEGER affinity only converts values it can store without loss.
				String financialProductQuery = "CREATE TABLE `financialproduct` (`id` LONG , `name` VARCHAR , `hn_name` VARCHAR , `te_name` VARCHAR , `ta_name` VARCHAR , `kn_name` VARCHAR , `mr_name` VARCHAR , `formula_flag` VARCHAR , `rate_of_interest` INTEGER , `last_modified_by` INTEGER , `last_modified_time` VARCHAR , `last_modified_by_role` INTEGER , `facility` INTEGER , `delete_flag` BOOLEAN) ;";
				executeRaw(financialProduct, financialProductQuery);

				Dao<FinancialGoal, Integer> financialGoal = getFinancialGoalDao();
				// Same column layout as timeinyear below. Both differ from financialproduct only
				// by lacking formula_flag and rate_of_interest.
				String financialGoalQuery = "CREATE TABLE `financialgoal` (`id` LONG , `name` VARCHAR , `hn_name` VARCHAR , `te_name` VARCHAR , `ta_name` VARCHAR , `kn_name` VARCHAR , `mr_name` VARCHAR , `last_modified_by` INTEGER , `last_modified_time` VARCHAR , `last_modified_by_role` INTEGER , `facility` INTEGER , `delete_flag` BOOLEAN) ;";
				executeRaw(financialGoal, financialGoalQuery);

				Dao<TimeInYear, Integer> timeInYear = getTimeInYearDao();
				// A value written to the integer columns here is converted under INTEGER affinity
				// only when that loses nothing, as with the rate above.
				String timeInYearQuery = "CREATE TABLE `timeinyear` (`id` LONG , `name` VARCHAR , `hn_name` VARCHAR , `te_name` VARCHAR , `ta_name` VARCHAR , `kn_name` VARCHAR , `mr_name` VARCHAR , `last_modified_by` INTEGER , `last_modified_time` VARCHAR , `last_modified_by_role` INTEGER , `facility` INTEGER , `delete_flag` BOOLEAN) ;";
				executeRaw(timeInYear, timeInYearQuery);


			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 7) {

			// Adds consent to beneficiary, the engagementscoreview table and two columns on user.
			try {

				Dao<Beneficiary, Integer> dao = getBeneficiaryDao();

				executeRaw(dao, "ALTER TABLE `beneficiary` ADD COLUMN `consent` BOOLEAN;");

				Dao<EngagementScoreView, Integer> engagementScoreView = getEngagementScoreViewDao();
				// Every engagementscoreview column except the two last_modified ones is VARCHAR,
				// including id and count. Their values therefore compare as text, so '10' sorts
				// before '9' in an ORDER BY on count.
				String financialPlanningQuery = "CREATE TABLE `engagementscoreview` (`id` VARCHAR , `name` VARCHAR, `first_name` VARCHAR , `count` VARCHAR,`last_modified_by` INTEGER , `last_modified_by_role` INTEGER) ;";
				executeRaw(engagementScoreView, financialPlanningQuery);

				Dao<User, Integer> userdao = getUserDao();
				// score is an integer column and trophy_date is text. Both read NULL for users
				// already in the file.
				executeRaw(userdao, "ALTER TABLE `user` ADD COLUMN `score` INTEGER;");
				executeRaw(userdao, "ALTER TABLE `user` ADD COLUMN `trophy_date` VARCHAR;");


			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 8) {
			// Runs exactly the same statements as the oldVersion == 9 branch below, so files at 8
			// and 9 end with the same columns and tables.
			try {

				Dao<ReportIncident, Integer> reportdao = getReportIncidentDao();
				// Two separate statements on the same DAO handle add no_action_req_member and
				// no_action_taken, since SQLite takes one column per ALTER TABLE.
				String query = "ALTER TABLE `reportincident` ADD COLUMN `no_action_req_member` BOOLEAN;";
				executeRaw(reportdao, query);

				String query1 = "ALTER TABLE `reportincident` ADD COLUMN `no_action_taken` BOOLEAN;";
				executeRaw(reportdao, query1);

				Dao<Beneficiary, Integer> beneficiarydao = getBeneficiaryDao();
				// phone_type is an integer column, read as NULL on existing beneficiaries.
				String query2 = "ALTER TABLE `beneficiary` ADD COLUMN `phone_type` INTEGER;";
				executeRaw(beneficiarydao, query2);


				Dao<OccupationStatus, Integer> occupationStatus = getOccupationStatusDao();
				// Both lookup tables created here, occupationstatus and socialstatus, have the
				// same three columns: id, name and delete_flag.
				String financialPlanningQuery = "CREATE TABLE `occupationstatus` (`id` INTEGER , `name` VARCHAR , `delete_flag` BOOLEAN) ;";
				executeRaw(occupationStatus, financialPlanningQuery);


				Dao<SocialStatus, Integer> socialStatus = getSocialStatusDao();
				String socialStatusQuery = "CREATE TABLE `socialstatus` (`id` INTEGER , `name` VARCHAR , `delete_flag` BOOLEAN) ;";
				executeRaw(socialStatus, socialStatusQuery);

				Dao<ToDo_f, Integer> todo_f = gettodo_fDao();
				String todo_fQuery = "ALTER TABLE `todo_f` ADD COLUMN `role_id` INTEGER;";
				executeRaw(todo_f, todo_fQuery);

				String todo_fQuery1 = "ALTER TABLE `todo_f` ADD COLUMN `created_by_id` INTEGER;";
				executeRaw(todo_f, todo_fQuery1);


			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 9) {
			// Same statement list as the version 8 branch, in the same order.
			try {

				Dao<ReportIncident, Integer> reportdao = getReportIncidentDao();
				String query = "ALTER TABLE `reportincident` ADD COLUMN `no_action_req_member` BOOLEAN;";
				executeRaw(reportdao, query);

				String query1 = "ALTER TABLE `reportincident` ADD COLUMN `no_action_taken` BOOLEAN;";
				executeRaw(reportdao, query1);

				Dao<Beneficiary, Integer> beneficiarydao = getBeneficiaryDao();
				String query2 = "ALTER TABLE `beneficiary` ADD COLUMN `phone_type` INTEGER;";
				executeRaw(beneficiarydao, query2);


				Dao<OccupationStatus, Integer> occupationStatus = getOccupationStatusDao();
				String financialPlanningQuery = "CREATE TABLE `occupationstatus` (`id` INTEGER , `name` VARCHAR , `delete_flag` BOOLEAN) ;";
				executeRaw(occupationStatus, financialPlanningQuery);


				Dao<SocialStatus, Integer> socialStatus = getSocialStatusDao();
				String socialStatusQuery = "CREATE TABLE `socialstatus` (`id` INTEGER , `name` VARCHAR , `delete_flag` BOOLEAN) ;";
				executeRaw(socialStatus, socialStatusQuery);

				Dao<ToDo_f, Integer> todo_f = gettodo_fDao();
				String todo_fQuery = "ALTER TABLE `todo_f` ADD COLUMN `role_id` INTEGER;";
				executeRaw(todo_f, todo_fQuery);

				String todo_fQuery1 = "ALTER TABLE `todo_f` ADD COLUMN `created_by_id` INTEGER;";
				executeRaw(todo_f, todo_fQuery1);


			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (oldVersion == 10) {
			try {

				Dao<Beneficiary, Integer> beneficiarydao = getBeneficiaryDao();
				String beneficiaryQuery = "ALTER TABLE `beneficiary` ADD COLUMN `syphillis_date` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery);

				String beneficiaryQuery1 = "ALTER TABLE `beneficiary` ADD COLUMN `stress_data` BOOLEAN;";
				executeRaw(beneficiarydao, beneficiaryQuery1);


				// Each table gets its own DAO lookup, so a failed lookup here skips the
				// reportincident, surveyanswer and schememaster statements after it.
				Dao<ToDo, Integer> tododao = getToDoDao();
				String todoQuery = "ALTER TABLE `todo` ADD COLUMN `stress_data` BOOLEAN;";
				executeRaw(tododao, todoQuery);


				Dao<ReportIncident, Integer> reportIncidentdao = getReportIncidentDao();
				String reportIncidentQuery = "ALTER TABLE `reportincident` ADD COLUMN `stress_data` BOOLEAN;";
				executeRaw(reportIncidentdao, reportIncidentQuery);

				Dao<SurveyAnswer, Integer> surveyAnswerdao = getSurveyAnswerDao();
				String surveyAnswerQuery = "ALTER TABLE `surveyanswer` ADD COLUMN `stress_data` BOOLEAN;";
				executeRaw(surveyAnswerdao, surveyAnswerQuery);


				// The schememaster table is reached through the SchemeMaster DAO, not the Scheme
				// or Scheme_Master_f ones.
				Dao<SchemeMaster, Integer> schemeMasterdao = getSchemeMasterDao();
				String schemeMasterdaoQuery = "ALTER TABLE `schememaster` ADD COLUMN `stress_data` BOOLEAN;";
				executeRaw(schemeMasterdao, schemeMasterdaoQuery);


			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	 else if (oldVersion == 11) {
			// createTableIfNotExists does nothing when multilanguage already exists. For a version
			// 11 file, the table is created here and then dropped and recreated empty by the
			// version 12 block.
			try {
				TableUtils.createTableIfNotExists(connectionSource, MultiLanguage.class);

			} catch (SQLException e) {
				e.printStackTrace();
			}

	}



		// Runs after whichever branch above matched. A file at exactly version 12 runs only this
		// block, because none of the branches tests 12.
		if (oldVersion <= 12) {
			try {

				// The true argument makes dropTable ignore the error when the table is missing, so
				// this step works at any old version. Every multilanguage row is lost, and the
				// next line brings the table back empty with the current mapping.
				TableUtils.dropTable(connectionSource, MultiLanguage.class, true);
				TableUtils.createTableIfNotExists(connectionSource, MultiLanguage.class);

				// IF NOT EXISTS leaves an existing table and its rows untouched. These three
				// tables are therefore created only where missing, and an existing one keeps
				// whatever columns it already had.
				TableUtils.createTableIfNotExists(connectionSource, BeneficiaryData.class);
				TableUtils.createTableIfNotExists(connectionSource, MobileMultiLanguage.class);
				TableUtils.createTableIfNotExists(connectionSource, DynamicField.class);

				// Ten text columns are added one statement each. A column that already exists does
				// not stop the remaining ones.
				Dao<Beneficiary, Integer> beneficiarydao = getBeneficiaryDao();
				String beneficiaryQuery = "ALTER TABLE `beneficiary` ADD COLUMN `text_one` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery);

				String beneficiaryQuery1 = "ALTER TABLE `beneficiary` ADD COLUMN `text_two` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery1);

				String beneficiaryQuery2 = "ALTER TABLE `beneficiary` ADD COLUMN `text_three` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery2);

				String beneficiaryQuery3 = "ALTER TABLE `beneficiary` ADD COLUMN `text_four` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery3);

				String beneficiaryQuery4 = "ALTER TABLE `beneficiary` ADD COLUMN `text_five` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery4);

				// The five dropdown columns are VARCHAR like the five text ones, so a selection is
				// stored as text.
				String beneficiaryQuery5 = "ALTER TABLE `beneficiary` ADD COLUMN `dropdown_one` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery5);

				String beneficiaryQuery6 = "ALTER TABLE `beneficiary` ADD COLUMN `dropdown_two` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery6);

				String beneficiaryQuery7 = "ALTER TABLE `beneficiary` ADD COLUMN `dropdown_three` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery7);

				String beneficiaryQuery8 = "ALTER TABLE `beneficiary` ADD COLUMN `dropdown_four` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery8);

				String beneficiaryQuery9 = "ALTER TABLE `beneficiary` ADD COLUMN `dropdown_five` VARCHAR;";
				executeRaw(beneficiarydao, beneficiaryQuery9);

			} catch (SQLException e) {
				// Reached only when getBeneficiaryDao fails. The tables above have already been
				// handled by then.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs one upgrade statement. One that fails, such as a column or table the file already has,
	 * is printed, and the statements after it still run.
	 */
	private void executeRaw(Dao<?, ?> dao, String statement) {
		// dao.executeRaw returns the count of rows changed, which is discarded because schema
		// statements change no rows.
		try {
			dao.executeRaw(statement);
		} catch (SQLException e) {
			// Printing and continuing lets the caller move on to its next statement, so one column
			// the file already has costs nothing.
			e.printStackTrace();
		}
	}


	private Dao<TodoType, Integer> todoTypeDao = null;
	private RuntimeExceptionDao<TodoType, Integer> todoTypeRuntimeDao = null;


	/**
	 * getDao asks ORMLite for a DAO built from the loaded configuration. The result is stored, so
	 * later calls return the same object without another lookup.
	 */
	public Dao<TodoType, Integer> getTodoTypeDao() throws SQLException {
		if (todoTypeDao == null)
			todoTypeDao = getDao(TodoType.class);
		return todoTypeDao;
	}


	/**
	 * getRuntimeExceptionDao wraps a DAO so that its methods throw an unchecked RuntimeException
	 * instead of SQLException. Because this getter still declares SQLException, its callers must
	 * handle it anyway.
	 */
	public RuntimeExceptionDao<TodoType, Integer> getTodoTypeRuntimeDao() throws SQLException {

		if (todoTypeRuntimeDao == null)
			todoTypeRuntimeDao = getRuntimeExceptionDao(TodoType.class);
		return todoTypeRuntimeDao;
	}


	private Dao<ToDo, Integer> toDoDao = null;
	private RuntimeExceptionDao<ToDo, Integer> toDoRuntimeDao = null;


	/**
	 * The lookup runs once. After an upgrade that used this getter, the first later call returns
	 * the instance already built.
	 */
	public Dao<ToDo, Integer> getToDoDao() throws SQLException {

		if (toDoDao == null)
			toDoDao = getDao(ToDo.class);
		return toDoDao;
	}


	public RuntimeExceptionDao<ToDo, Integer> getToDoRuntimeDao() throws SQLException {

		if (toDoRuntimeDao == null)
			toDoRuntimeDao = getRuntimeExceptionDao(ToDo.class);
		return toDoRuntimeDao;
	}


	private Dao<TodoStatus, Integer> todoStatusDao = null;
	private RuntimeExceptionDao<TodoStatus, Integer> todoStatusRuntimeDao = null;


	/**
	 * Same null check and assignment as the other checked getters. The first call pays for DAO
	 * construction.
	 */
	public Dao<TodoStatus, Integer> getTodoStatusDao() throws SQLException {

		if (todoStatusDao == null)
			todoStatusDao = getDao(TodoStatus.class);
		return todoStatusDao;
	}


	public RuntimeExceptionDao<TodoStatus, Integer> getTodoStatusRuntimeDao() throws SQLException {
		if (todoStatusRuntimeDao == null)
			todoStatusRuntimeDao = getRuntimeExceptionDao(TodoStatus.class);
		return todoStatusRuntimeDao;
	}


	/**
	 * The surveyquestion DAO is used by the version 1 to 5 branches, each of which adds the ten
	 * skip columns.
	 */
	private Dao<SurveyQuestion, Integer> surveyQuestionDao = null;
	private RuntimeExceptionDao<SurveyQuestion, Integer> surveyQuestionRuntimeDao = null;


	/**
	 * Returns the DAO cached by an upgrade, or builds it now.
	 */
	public Dao<SurveyQuestion, Integer> getSurveyQuestionDao() throws SQLException {

		if (surveyQuestionDao == null)
			surveyQuestionDao = getDao(SurveyQuestion.class);
		return surveyQuestionDao;
	}


	/**
	 * Runtime wrapper for the same surveyquestion table, cached in its own field.
	 */
	public RuntimeExceptionDao<SurveyQuestion, Integer> getSurveyQuestionRuntimeDao() throws SQLException {
		if (surveyQuestionRuntimeDao == null)
			surveyQuestionRuntimeDao = getRuntimeExceptionDao(SurveyQuestion.class);
		return surveyQuestionRuntimeDao;
	}


	/**
	 * The surveyanswer DAO is used only by the version 10 branch, to add stress_data.
	 */
	private Dao<SurveyAnswer, Integer> surveyAnswerDao = null;
	private RuntimeExceptionDao<SurveyAnswer, Integer> surveyAnswerRuntimeDao = null;


	/**
	 * Builds the checked SurveyAnswer DAO on first use and keeps it.
	 */
	public Dao<SurveyAnswer, Integer> getSurveyAnswerDao() throws SQLException {
		if (surveyAnswerDao == null)
			surveyAnswerDao = getDao(SurveyAnswer.class);
		return surveyAnswerDao;
	}


	/**
	 * Named getRuntimeSurveyAnswerDao, with Runtime placed before the entity name, unlike most
	 * runtime getters above.
	 */
	public RuntimeExceptionDao<SurveyAnswer, Integer> getRuntimeSurveyAnswerDao() throws SQLException {
		if (surveyAnswerRuntimeDao == null)
			surveyAnswerRuntimeDao = getRuntimeExceptionDao(SurveyAnswer.class);
		return surveyAnswerRuntimeDao;
	}


	/**
	 * Cache pair for StakeholderType, distinct from the StakeHolder pair further down.
	 */
	private Dao<StakeholderType, Integer> stakeholderTypeDao = null;
	private RuntimeExceptionDao<StakeholderType, Integer> stakeholderTypeRuntimeDao = null;


	/**
	 * The checked DAO is built from the stakeholder-type mapping in the configuration resource.
	 */
	public Dao<StakeholderType, Integer> getStakeholderTypeDao() throws SQLException {
		if (stakeholderTypeDao == null)
			stakeholderTypeDao = getDao(StakeholderType.class);
		return stakeholderTypeDao;
	}


	/**
	 * The wrapper is stored in stakeholderTypeRuntimeDao, and each call after the first returns
	 * that stored object.
	 */
	public RuntimeExceptionDao<StakeholderType, Integer> getStakeholderTypeRuntimeDao() throws SQLException {

		if (stakeholderTypeRuntimeDao == null)
			stakeholderTypeRuntimeDao = getRuntimeExceptionDao(StakeholderType.class);
		return stakeholderTypeRuntimeDao;
	}


	/**
	 * Cache pair for SchemeStage. No upgrade statement uses it.
	 */
	private Dao<SchemeStage, Integer> schemeStageDao = null;
	private RuntimeExceptionDao<SchemeStage, Integer> schemeStageRuntimeDao = null;


	/**
	 * Builds the checked SchemeStage DAO once and returns it from then on.
	 */
	public Dao<SchemeStage, Integer> getSchemeStageDao() throws SQLException {

		if (schemeStageDao == null)
			schemeStageDao = getDao(SchemeStage.class);
		return schemeStageDao;
	}


	/**
	 * Unchecked-exception wrapper for SchemeStage, cached separately.
	 */
	public RuntimeExceptionDao<SchemeStage, Integer> getSchemeStageRuntimeDao() throws SQLException {

		if (schemeStageRuntimeDao == null)
			schemeStageRuntimeDao = getRuntimeExceptionDao(SchemeStage.class);
		return schemeStageRuntimeDao;
	}


	/**
	 * Cache pair for Scheme, which is not the same table as SchemeMaster or Scheme_Master_f.
	 */
	private Dao<Scheme, Integer> schemeDao = null;
	private RuntimeExceptionDao<Scheme, Integer> schemeRuntimeDao = null;


	/**
	 * Builds the checked Scheme DAO on first call.
	 */
	public Dao<Scheme, Integer> getSchemeDao() throws SQLException {

		if (schemeDao == null)
			schemeDao = getDao(Scheme.class);
		return schemeDao;
	}


	/**
	 * Runtime wrapper for Scheme, filled on its first call.
	 */
	public RuntimeExceptionDao<Scheme, Integer> getSchemeRuntimeDao() throws SQLException {
		if (schemeRuntimeDao == null)
			schemeRuntimeDao = getRuntimeExceptionDao(Scheme.class);
		return schemeRuntimeDao;
	}


	/**
	 * The schememaster DAO is used by the version 10 branch to add stress_data.
	 */
	private Dao<SchemeMaster, Integer> schemeMasterDao = null;
	private RuntimeExceptionDao<SchemeMaster, Integer> schemeMasterRuntimeDao = null;


	/**
	 * Returns the DAO left by an upgrade, or builds it now.
	 */
	public Dao<SchemeMaster, Integer> getSchemeMasterDao() throws SQLException {
		if (schemeMasterDao == null)
			schemeMasterDao = getDao(SchemeMaster.class);
		return schemeMasterDao;
	}


	/**
	 * Runtime wrapper for schememaster, kept apart from schemeMasterDao.
	 */
	public RuntimeExceptionDao<SchemeMaster, Integer> getSchemeMasterRuntimeDao() throws SQLException {

		if (schemeMasterRuntimeDao == null)
			schemeMasterRuntimeDao = getRuntimeExceptionDao(SchemeMaster.class);
		return schemeMasterRuntimeDao;
	}


	/**
	 * The reportincident DAO is used by the version 1, 2, 8, 9 and 10 branches.
	 */
	private Dao<ReportIncident, Integer> reportIncidentDao = null;
	private RuntimeExceptionDao<ReportIncident, Integer> reportIncidentRuntimeDao = null;


	/**
	 * First call builds and stores the DAO. An upgrade may already have made that first call.
	 */
	public Dao<ReportIncident, Integer> getReportIncidentDao() throws SQLException {
		if (reportIncidentDao == null)
			reportIncidentDao = getDao(ReportIncident.class);
		return reportIncidentDao;
	}


	/**
	 * Runtime wrapper over the same reportincident table, with its own cache field.
	 */
	public RuntimeExceptionDao<ReportIncident, Integer> getReportIncidentRuntimeDao() throws SQLException {

		if (reportIncidentRuntimeDao == null)
			reportIncidentRuntimeDao = getRuntimeExceptionDao(ReportIncident.class);
		return reportIncidentRuntimeDao;
	}


	/**
	 * Cache pair for ReportIncidentFollowUp, which no upgrade branch alters.
	 */
	private Dao<ReportIncidentFollowUp, Integer> reportIncidentFollowUpDao = null;
	private RuntimeExceptionDao<ReportIncidentFollowUp, Integer> reportIncidentFollowUpRuntimeDao = null;


	/**
	 * Builds the checked follow-up DAO once and reuses it.
	 */
	public Dao<ReportIncidentFollowUp, Integer> getReportIncidentFollowUpDao() throws SQLException {
		if (reportIncidentFollowUpDao == null)
			reportIncidentFollowUpDao = getDao(ReportIncidentFollowUp.class);
		return reportIncidentFollowUpDao;
	}


	/**
	 * The throws clause sits on its own line only because the signature is long. The behaviour
	 * matches the other runtime getters.
	 */
	public RuntimeExceptionDao<ReportIncidentFollowUp, Integer> getReportIncidentFollowUpRuntimeDao()
			throws SQLException {

		if (reportIncidentFollowUpRuntimeDao == null)
			reportIncidentFollowUpRuntimeDao = getRuntimeExceptionDao(ReportIncidentFollowUp.class);
		return reportIncidentFollowUpRuntimeDao;
	}


	/**
	 * Cache pair for PurposeOfMeeting, a table made only by onCreate.
	 */
	private Dao<PurposeOfMeeting, Integer> purposeOfMeetingDao = null;
	private RuntimeExceptionDao<PurposeOfMeeting, Integer> purposeOfMeetingRuntimeDao = null;


	/**
	 * The DAO is built lazily and held in purposeOfMeetingDao.
	 */
	public Dao<PurposeOfMeeting, Integer> getPurposeOfMeetingDao() throws SQLException {

		if (purposeOfMeetingDao == null)
			purposeOfMeetingDao = getDao(PurposeOfMeeting.class);
		return purposeOfMeetingDao;
	}


	/**
	 * Returns the cached wrapper once the first call has made it.
	 */
	public RuntimeExceptionDao<PurposeOfMeeting, Integer> getPurposeOfMeetingRuntimeDao() throws SQLException {
		if (purposeOfMeetingRuntimeDao == null)
			purposeOfMeetingRuntimeDao = getRuntimeExceptionDao(PurposeOfMeeting.class);
		return purposeOfMeetingRuntimeDao;
	}


	/**
	 * Checked DAO for Pillar, filled by getPillarDao.
	 */
	private Dao<Pillar, Integer> pillarDao = null;
	/**
	 * Named pillarExceptionDao and read through getPillarExceptionDao, but it holds the same kind
	 * of RuntimeExceptionDao wrapper as the fields called RuntimeDao.
	 */
	private RuntimeExceptionDao<Pillar, Integer> pillarExceptionDao = null;


	/**
	 * Builds the checked Pillar DAO the first time and returns the stored one afterwards.
	 */
	public Dao<Pillar, Integer> getPillarDao() throws SQLException {
		if (pillarDao == null)
			pillarDao = getDao(Pillar.class);
		return pillarDao;
	}


	/**
	 * Runtime wrapper getter for Pillar under its own naming pattern.
	 */
	public RuntimeExceptionDao<Pillar, Integer> getPillarExceptionDao() throws SQLException {

		if (pillarExceptionDao == null)
			pillarExceptionDao = getRuntimeExceptionDao(Pillar.class);
		return pillarExceptionDao;
	}


	/**
	 * Cache pair for MaritalStatus.
	 */
	private Dao<MaritalStatus, Integer> maritalStatusDao = null;
	private RuntimeExceptionDao<MaritalStatus, Integer> maritalStatusRuntimeDao = null;


	/**
	 * Checked getter, built once from the configuration.
	 */
	public Dao<MaritalStatus, Integer> getMaritalStatusDao() throws SQLException {
		if (maritalStatusDao == null)
			maritalStatusDao = getDao(MaritalStatus.class);
		return maritalStatusDao;
	}


	/**
	 * Runtime wrapper for MaritalStatus, built on first request.
	 */
	public RuntimeExceptionDao<MaritalStatus, Integer> getMaritalStatusRuntimeDao() throws SQLException {

		if (maritalStatusRuntimeDao == null)
			maritalStatusRuntimeDao = getRuntimeExceptionDao(MaritalStatus.class);
		return maritalStatusRuntimeDao;
	}


	/**
	 * Cache pair for Hotspot.
	 */
	private Dao<Hotspot, Integer> hotspotDao = null;
	private RuntimeExceptionDao<Hotspot, Integer> hotspotRuntimeDao = null;


	/**
	 * The blank line before the closing brace has no effect. The method returns the cached DAO
	 * like the others.
	 */
	public Dao<Hotspot, Integer> getHotspotDao() throws SQLException {

		if (hotspotDao == null)
			hotspotDao = getDao(Hotspot.class);
		return hotspotDao;

	}


	/**
	 * Runtime wrapper for Hotspot, kept in hotspotRuntimeDao.
	 */
	public RuntimeExceptionDao<Hotspot, Integer> getHotspotRuntimeDao() throws SQLException {

		if (hotspotRuntimeDao == null)
			hotspotRuntimeDao = getRuntimeExceptionDao(Hotspot.class);
		return hotspotRuntimeDao;
	}


	/**
	 * Cache pair for GroupMeetingTopics, which is separate from the GroupMeeting pair below.
	 */
	private Dao<GroupMeetingTopics, Integer> groupMeetingTopicsDao = null;
	private RuntimeExceptionDao<GroupMeetingTopics, Integer> groupMeetingTopicsRuntimeDao = null;


	/**
	 * Builds the topics DAO on first use.
	 */
	public Dao<GroupMeetingTopics, Integer> getGroupMeetingTopicsDao() throws SQLException {

		if (groupMeetingTopicsDao == null)
			groupMeetingTopicsDao = getDao(GroupMeetingTopics.class);
		return groupMeetingTopicsDao;
	}


	/**
	 * Runtime wrapper for the topics table, built on first use.
	 */
	public RuntimeExceptionDao<GroupMeetingTopics, Integer> getGroupMeetingTopicsRuntimeDao() throws SQLException {

		if (groupMeetingTopicsRuntimeDao == null)
			groupMeetingTopicsRuntimeDao = getRuntimeExceptionDao(GroupMeetingTopics.class);
		return groupMeetingTopicsRuntimeDao;
	}


	/**
	 * Cache pair for Gender.
	 */
	private Dao<Gender, Integer> genderDao = null;
	private RuntimeExceptionDao<Gender, Integer> genderRuntimeDao = null;


	/**
	 * The checked Gender DAO is built once and then reused.
	 */
	public Dao<Gender, Integer> getGenderDao() throws SQLException {

		if (genderDao == null)
			genderDao = getDao(Gender.class);
		return genderDao;
	}


	/**
	 * Runtime wrapper for Gender.
	 */
	public RuntimeExceptionDao<Gender, Integer> getGenderRuntimeDao() throws SQLException {

		if (genderRuntimeDao == null)
			genderRuntimeDao = getRuntimeExceptionDao(Gender.class);
		return genderRuntimeDao;
	}


	/**
	 * Cache pair for FollowupStack.
	 */
	private Dao<FollowupStack, Integer> followupStackDao = null;
	private RuntimeExceptionDao<FollowupStack, Integer> followupStackRuntimeDao = null;


	/**
	 * Checked getter for FollowupStack, filled on first call.
	 */
	public Dao<FollowupStack, Integer> getFollowupStackDao() throws SQLException {

		if (followupStackDao == null)
			followupStackDao = getDao(FollowupStack.class);
		return followupStackDao;
	}


	/**
	 * Runtime wrapper for FollowupStack. The blank line before return has no effect.
	 */
	public RuntimeExceptionDao<FollowupStack, Integer> getFollowupStackRuntimeDao() throws SQLException {

		if (followupStackRuntimeDao == null)
			followupStackRuntimeDao = getRuntimeExceptionDao(FollowupStack.class);

		return followupStackRuntimeDao;
	}


	/**
	 * Cache pair for FollowupGroup.
	 */
	private Dao<FollowupGroup, Integer> followupGroupDao = null;
	private RuntimeExceptionDao<FollowupGroup, Integer> followupGroupRuntimeDao = null;


	/**
	 * Builds the FollowupGroup DAO lazily.
	 */
	public Dao<FollowupGroup, Integer> getFollowupGroupDao() throws SQLException {

		if (followupGroupDao == null)
			followupGroupDao = getDao(FollowupGroup.class);
		return followupGroupDao;
	}


	/**
	 * Runtime wrapper for FollowupGroup.
	 */
	public RuntimeExceptionDao<FollowupGroup, Integer> getFollowupGroupRuntimeDao() throws SQLException {

		if (followupGroupRuntimeDao == null)
			followupGroupRuntimeDao = getRuntimeExceptionDao(FollowupGroup.class);
		return followupGroupRuntimeDao;
	}


	/**
	 * Cache pair for FieldWorker, which is separate from the FW_f runtime field further down.
	 */
	private Dao<FieldWorker, Integer> fieldWorkerDao = null;
	private RuntimeExceptionDao<FieldWorker, Integer> fieldWorkerRuntimeDao = null;


	/**
	 * Checked FieldWorker DAO, built once.
	 */
	public Dao<FieldWorker, Integer> getFieldWorkerDao() throws SQLException {

		if (fieldWorkerDao == null)
			fieldWorkerDao = getDao(FieldWorker.class);
		return fieldWorkerDao;
	}


	/**
	 * Runtime wrapper for FieldWorker.
	 */
	public RuntimeExceptionDao<FieldWorker, Integer> getFieldWorkerRuntimeDao() throws SQLException {

		if (fieldWorkerRuntimeDao == null)
			fieldWorkerRuntimeDao = getRuntimeExceptionDao(FieldWorker.class);
		return fieldWorkerRuntimeDao;
	}


	/**
	 * Cache pair for Event. The EventType pair follows the Typology one.
	 */
	private Dao<Event, Integer> eventDao = null;
	private RuntimeExceptionDao<Event, Integer> eventRuntimeDao = null;


	/**
	 * Builds the checked Event DAO on first call.
	 */
	public Dao<Event, Integer> getEventDao() throws SQLException {

		if (eventDao == null)
			eventDao = getDao(Event.class);
		return eventDao;
	}


	/**
	 * Runtime wrapper for Event.
	 */
	public RuntimeExceptionDao<Event, Integer> getEventRuntimeDao() throws SQLException {

		if (eventRuntimeDao == null)
			eventRuntimeDao = getRuntimeExceptionDao(Event.class);
		return eventRuntimeDao;
	}


	/**
	 * Cache pair for Typology, a table made only by onCreate.
	 */
	private Dao<Typology, Integer> typologyDao = null;
	private RuntimeExceptionDao<Typology, Integer> typologyRuntimeDao = null;


	/**
	 * Checked Typology DAO, cached after the first lookup.
	 */
	public Dao<Typology, Integer> getTypologyDao() throws SQLException {

		if (typologyDao == null)
			typologyDao = getDao(Typology.class);
		return typologyDao;
	}


	/**
	 * Runtime wrapper for Typology.
	 */
	public RuntimeExceptionDao<Typology, Integer> getTypologyRuntimeDao() throws SQLException {

		if (typologyRuntimeDao == null)
			typologyRuntimeDao = getRuntimeExceptionDao(Typology.class);
		return typologyRuntimeDao;
	}


	/**
	 * Cache pair for EventType.
	 */
	private Dao<EventType, Integer> eventTypeDao = null;
	private RuntimeExceptionDao<EventType, Integer> eventTypeRuntimeDao = null;


	/**
	 * Builds the EventType DAO on first request.
	 */
	public Dao<EventType, Integer> getEventTypeDao() throws SQLException {

		if (eventTypeDao == null)
			eventTypeDao = getDao(EventType.class);
		return eventTypeDao;
	}


	/**
	 * Runtime wrapper for EventType.
	 */
	public RuntimeExceptionDao<EventType, Integer> getEventTypeRuntimeDao() throws SQLException {

		if (eventTypeRuntimeDao == null)
			eventTypeRuntimeDao = getRuntimeExceptionDao(EventType.class);
		return eventTypeRuntimeDao;
	}


	/**
	 * Cache pair for EmploymentStatus.
	 */
	private Dao<EmploymentStatus, Integer> employmentStatusDao = null;
	private RuntimeExceptionDao<EmploymentStatus, Integer> employmentStatusRuntimeDao = null;


	/**
	 * Checked getter, built lazily from the configuration.
	 */
	public Dao<EmploymentStatus, Integer> getEmploymentStatusDao() throws SQLException {

		if (employmentStatusDao == null)
			employmentStatusDao = getDao(EmploymentStatus.class);
		return employmentStatusDao;
	}


	/**
	 * Runtime wrapper for EmploymentStatus.
	 */
	public RuntimeExceptionDao<EmploymentStatus, Integer> getEmploymentStatusRuntimeDao() throws SQLException {

		if (employmentStatusRuntimeDao == null)
			employmentStatusRuntimeDao = getRuntimeExceptionDao(EmploymentStatus.class);
		return employmentStatusRuntimeDao;
	}


	/**
	 * Cache pair for Education.
	 */
	private Dao<Education, Integer> educationDao = null;
	private RuntimeExceptionDao<Education, Integer> educationRuntimeDao = null;


	/**
	 * Builds the Education DAO once.
	 */
	public Dao<Education, Integer> getEducationDao() throws SQLException {

		if (educationDao == null)
			educationDao = getDao(Education.class);
		return educationDao;
	}


	/**
	 * Runtime wrapper for Education.
	 */
	public RuntimeExceptionDao<Education, Integer> getEducationRuntimeDao() throws SQLException {

		if (educationRuntimeDao == null)
			educationRuntimeDao = getRuntimeExceptionDao(Education.class);
		return educationRuntimeDao;
	}


	/**
	 * Cache pair for DocumentType.
	 */
	private Dao<DocumentType, Integer> documentTypeDao = null;
	private RuntimeExceptionDao<DocumentType, Integer> documentTypeRuntimeDao = null;


	/**
	 * Checked DocumentType DAO, filled on first call.
	 */
	public Dao<DocumentType, Integer> getDocumentTypeDao() throws SQLException {

		if (documentTypeDao == null)
			documentTypeDao = getDao(DocumentType.class);
		return documentTypeDao;
	}


	/**
	 * Runtime wrapper for DocumentType.
	 */
	public RuntimeExceptionDao<DocumentType, Integer> getDocumentTypeRuntimeDao() throws SQLException {

		if (documentTypeRuntimeDao == null)
			documentTypeRuntimeDao = getRuntimeExceptionDao(DocumentType.class);
		return documentTypeRuntimeDao;
	}


	/**
	 * Cache pair for DistributionRoutes.
	 */
	private Dao<DistributionRoutes, Integer> distributionRoutesDao = null;
	private RuntimeExceptionDao<DistributionRoutes, Integer> distributionRoutesRuntimeDao = null;


	/**
	 * Builds the DistributionRoutes DAO lazily.
	 */
	public Dao<DistributionRoutes, Integer> getDistributionRoutesDao() throws SQLException {

		if (distributionRoutesDao == null)
			distributionRoutesDao = getDao(DistributionRoutes.class);
		return distributionRoutesDao;
	}


	/**
	 * Runtime wrapper for DistributionRoutes.
	 */
	public RuntimeExceptionDao<DistributionRoutes, Integer> getDistributionRoutesRuntimeDao() throws SQLException {

		if (distributionRoutesRuntimeDao == null)
			distributionRoutesRuntimeDao = getRuntimeExceptionDao(DistributionRoutes.class);
		return distributionRoutesRuntimeDao;
	}


	/**
	 * Cache pair for CoMember.
	 */
	private Dao<CoMember, Integer> coMemberDao = null;
	private RuntimeExceptionDao<CoMember, Integer> coMemberRuntimeDao = null;


	/**
	 * Checked CoMember DAO, built once and reused.
	 */
	public Dao<CoMember, Integer> getCoMemberDao() throws SQLException {

		if (coMemberDao == null)
			coMemberDao = getDao(CoMember.class);
		return coMemberDao;
	}


	/**
	 * Runtime wrapper for CoMember.
	 */
	public RuntimeExceptionDao<CoMember, Integer> getCoMemberRuntimeDao() throws SQLException {

		if (coMemberRuntimeDao == null)
			coMemberRuntimeDao = getRuntimeExceptionDao(CoMember.class);
		return coMemberRuntimeDao;
	}


	/**
	 * Cache pair for City.
	 */
	private Dao<City, Integer> cityDao = null;
	private RuntimeExceptionDao<City, Integer> cityRuntimeDao = null;


	/**
	 * Builds the City DAO on first use.
	 */
	public Dao<City, Integer> getCityDao() throws SQLException {

		if (cityDao == null)
			cityDao = getDao(City.class);
		return cityDao;
	}


	/**
	 * Runtime wrapper for City.
	 */
	public RuntimeExceptionDao<City, Integer> getCityRuntimeDao() throws SQLException {

		if (cityRuntimeDao == null)
			cityRuntimeDao = getRuntimeExceptionDao(City.class);
		return cityRuntimeDao;
	}


	/**
	 * Cache pair for BulkUpdateFollowup. Its checked getter is private.
	 */
	private Dao<BulkUpdateFollowup, Integer> bulkUpdateFollowupDao = null;
	private RuntimeExceptionDao<BulkUpdateFollowup, Integer> bulkUpdateFollowupRuntimeDao = null;



	/**
	 * Private, unlike the other checked-DAO getters, so only code in this class can reach the
	 * cached checked DAO for BulkUpdateFollowup. Code outside the class uses the runtime getter
	 * below.
	 */
	private Dao<BulkUpdateFollowup, Integer> getBulkUpdateFollowupDao() throws SQLException {

		if (bulkUpdateFollowupDao == null)
			bulkUpdateFollowupDao = getDao(BulkUpdateFollowup.class);
		return bulkUpdateFollowupDao;
	}


	/**
	 * Public runtime wrapper for BulkUpdateFollowup, cached independently of the private checked
	 * field.
	 */
	public RuntimeExceptionDao<BulkUpdateFollowup, Integer> getBulkUpdateFollowupRuntimeDao() throws SQLException {

		if (bulkUpdateFollowupRuntimeDao == null)
			bulkUpdateFollowupRuntimeDao = getRuntimeExceptionDao(BulkUpdateFollowup.class);
		return bulkUpdateFollowupRuntimeDao;
	}


	/**
	 * The beneficiary DAO is used by every upgrade branch except 9 and 11, and by the version 12
	 * block.
	 */
	private Dao<Beneficiary, Integer> beneficiaryDao = null;
	private RuntimeExceptionDao<Beneficiary, Integer> beneficiaryRuntimeDao = null;


	/**
	 * On an upgraded file this field is usually filled during onUpgrade, so the first later call
	 * returns at once.
	 */
	public Dao<Beneficiary, Integer> getBeneficiaryDao() throws SQLException {

		if (beneficiaryDao == null)
			beneficiaryDao = getDao(Beneficiary.class);
		return beneficiaryDao;

	}


	/**
	 * Runtime wrapper for beneficiary, built separately from beneficiaryDao.
	 */
	public RuntimeExceptionDao<Beneficiary, Integer> getBeneficiaryRuntimeDao() throws SQLException {
		if (beneficiaryRuntimeDao == null)
			beneficiaryRuntimeDao = getRuntimeExceptionDao(Beneficiary.class);
		return beneficiaryRuntimeDao;
	}


	/**
	 * Cache pair for Zone.
	 */
	private Dao<Zone, Integer> zoneDao = null;
	private RuntimeExceptionDao<Zone, Integer> zoneRuntimeDao = null;


	/**
	 * Builds the Zone DAO once.
	 */
	public Dao<Zone, Integer> getZoneDao() throws SQLException {

		if (zoneDao == null)
			zoneDao = getDao(Zone.class);
		return zoneDao;
	}


	/**
	 * Runtime wrapper for Zone. The blank line before return has no effect.
	 */
	public RuntimeExceptionDao<Zone, Integer> getZoneRuntimeDao() throws SQLException {

		if (zoneRuntimeDao == null)
			zoneRuntimeDao = getRuntimeExceptionDao(Zone.class);

		return zoneRuntimeDao;
	}


	/**
	 * The user DAO is used by the version 7 branch to add score and trophy_date.
	 */
	private Dao<User, Integer> userDao = null;
	private RuntimeExceptionDao<User, Integer> userRuntimeDao = null;


	/**
	 * Returns the DAO cached by that upgrade, or builds it now.
	 */
	public Dao<User, Integer> getUserDao() throws SQLException {

		if (userDao == null)
			userDao = getDao(User.class);
		return userDao;
	}


	/**
	 * Runtime wrapper for User.
	 */
	public RuntimeExceptionDao<User, Integer> getUserRuntimeDao() throws SQLException {

		if (userRuntimeDao == null)
			userRuntimeDao = getRuntimeExceptionDao(User.class);
		return userRuntimeDao;
	}


	/**
	 * Cache pair for BulkUpdate, with the field names in lower case after bulk.
	 */
	private Dao<BulkUpdate, Integer> bulkupdateDao = null;
	private RuntimeExceptionDao<BulkUpdate, Integer> bulkupdateRuntimeDao = null;


	/**
	 * Builds the BulkUpdate DAO on first call.
	 */
	public Dao<BulkUpdate, Integer> getBulkUpdateDao() throws SQLException {

		if (bulkupdateDao == null)
			bulkupdateDao = getDao(BulkUpdate.class);
		return bulkupdateDao;
	}


	/**
	 * Runtime wrapper for BulkUpdate.
	 */
	public RuntimeExceptionDao<BulkUpdate, Integer> getBulkUpdateRuntimeDao() throws SQLException {

		if (bulkupdateRuntimeDao == null)
			bulkupdateRuntimeDao = getRuntimeExceptionDao(BulkUpdate.class);
		return bulkupdateRuntimeDao;
	}


	/**
	 * Cache pair for GroupMeeting.
	 */
	private Dao<GroupMeeting, Integer> groupmeetingDao = null;
	private RuntimeExceptionDao<GroupMeeting, Integer> groupmeetingRuntimeDao = null;


	/**
	 * Builds the GroupMeeting DAO lazily.
	 */
	public Dao<GroupMeeting, Integer> getGroupMeetingDao() throws SQLException {

		if (groupmeetingDao == null)
			groupmeetingDao = getDao(GroupMeeting.class);
		return groupmeetingDao;
	}


	/**
	 * Runtime wrapper for GroupMeeting.
	 */
	public RuntimeExceptionDao<GroupMeeting, Integer> getGroupMeetingRuntimeDao() throws SQLException {

		if (groupmeetingRuntimeDao == null)
			groupmeetingRuntimeDao = getRuntimeExceptionDao(GroupMeeting.class);
		return groupmeetingRuntimeDao;
	}


	/**
	 * The stakeholder DAO is used by the version 6 branch to add the city column.
	 */
	private Dao<StakeHolder, Integer> stakeholderDao = null;
	private RuntimeExceptionDao<StakeHolder, Integer> stakeholderRuntimeDao = null;


	/**
	 * Checked getter for StakeHolder, built once.
	 */
	public Dao<StakeHolder, Integer> getStakeHolderDao() throws SQLException {

		if (stakeholderDao == null)
			stakeholderDao = getDao(StakeHolder.class);
		return stakeholderDao;
	}


	/**
	 * Runtime wrapper for StakeHolder.
	 */
	public RuntimeExceptionDao<StakeHolder, Integer> getStakeHolderRuntimeDao() throws SQLException {

		if (stakeholderRuntimeDao == null)
			stakeholderRuntimeDao = getRuntimeExceptionDao(StakeHolder.class);
		return stakeholderRuntimeDao;
	}


	private Dao<ToDo_f, Integer> todo_fDao = null;
	private RuntimeExceptionDao<ToDo_f, Integer> todo_fRuntimeDao = null;


	/**
	 * The two blank lines before return have no effect. The DAO is built once and reused.
	 */
	public Dao<ToDo_f, Integer> gettodo_fDao() throws SQLException {
		if (todo_fDao == null)
			todo_fDao = getDao(ToDo_f.class);


		return todo_fDao;
	}


	public RuntimeExceptionDao<ToDo_f, Integer> getToDo_fRuntimeDao() throws SQLException {

		if (todo_fRuntimeDao == null)
			todo_fRuntimeDao = getRuntimeExceptionDao(ToDo_f.class);
		return todo_fRuntimeDao;
	}


	/**
	 * Cache pair for Beneficiary_f. The version 5 branch fills the checked field.
	 */
	private Dao<Beneficiary_f, Integer> beneficiary_fDao = null;
	private RuntimeExceptionDao<Beneficiary_f, Integer> beneficiary_fRuntimeDao = null;


	/**
	 * Builds the Beneficiary_f DAO on first use.
	 */
	public Dao<Beneficiary_f, Integer> getBeneficiary_fDao() throws SQLException {

		if (beneficiary_fDao == null)
			beneficiary_fDao = getDao(Beneficiary_f.class);
		return beneficiary_fDao;
	}

	/**
	 * Runtime wrapper for Beneficiary_f.
	 */
	public RuntimeExceptionDao<Beneficiary_f, Integer> getBeneficiary_fRuntimeDao() throws SQLException {

		if (beneficiary_fRuntimeDao == null)
			beneficiary_fRuntimeDao = getRuntimeExceptionDao(Beneficiary_f.class);
		return beneficiary_fRuntimeDao;
	}


	/**
	 * Only a runtime field exists for FW_f. No checked getter is declared for it.
	 */
	private RuntimeExceptionDao<FW_f, Integer> fw_fRuntimeDao = null;


	/**
	 * Builds the FW_f wrapper on the first call and returns the stored one later.
	 */
	public RuntimeExceptionDao<FW_f, Integer> getFW_fRuntimeDao() throws SQLException {
		if (fw_fRuntimeDao == null)
			fw_fRuntimeDao = getRuntimeExceptionDao(FW_f.class);
		return fw_fRuntimeDao;
	}


	/**
	 * Runtime-only cache for Scheme_Master_f.
	 */
	private RuntimeExceptionDao<Scheme_Master_f, Integer> scheme_master_fRuntimeDao = null;


	/**
	 * The getter is named getSchemeMaster_fRuntimeDao, while the class is Scheme_Master_f.
	 */
	public RuntimeExceptionDao<Scheme_Master_f, Integer> getSchemeMaster_fRuntimeDao() throws SQLException {
		if (scheme_master_fRuntimeDao == null)
			scheme_master_fRuntimeDao = getRuntimeExceptionDao(Scheme_Master_f.class);
		return scheme_master_fRuntimeDao;
	}


	/**
	 * Runtime-only cache for Rejection_f.
	 */
	private RuntimeExceptionDao<Rejection_f, Integer> rejection_fRuntimeDao = null;


	/**
	 * Builds the Rejection_f wrapper once.
	 */
	public RuntimeExceptionDao<Rejection_f, Integer> getRejection_fRuntimeDao() throws SQLException {
		if (rejection_fRuntimeDao == null)
			rejection_fRuntimeDao = getRuntimeExceptionDao(Rejection_f.class);
		return rejection_fRuntimeDao;
	}


	/**
	 * Runtime-only cache for ResponseRecieved, spelled as the class is.
	 */
	private RuntimeExceptionDao<ResponseRecieved, Integer> responseRecievedRuntimeDao = null;


	/**
	 * Builds the ResponseRecieved wrapper lazily.
	 */
	public RuntimeExceptionDao<ResponseRecieved, Integer> getResponseRecievedRuntimeDao() throws SQLException {
		if (responseRecievedRuntimeDao == null)
			responseRecievedRuntimeDao = getRuntimeExceptionDao(ResponseRecieved.class);
		return responseRecievedRuntimeDao;
	}


	/**
	 * Runtime-only cache for ReasonForRejection.
	 */
	private RuntimeExceptionDao<ReasonForRejection, Integer> reasonForRejectionRuntimeDao = null;


	/**
	 * Builds the ReasonForRejection wrapper on first use.
	 */
	public RuntimeExceptionDao<ReasonForRejection, Integer> getReasonForRejectionRuntimeDao() throws SQLException {
		if (reasonForRejectionRuntimeDao == null)
			reasonForRejectionRuntimeDao = getRuntimeExceptionDao(ReasonForRejection.class);
		return reasonForRejectionRuntimeDao;
	}


	/**
	 * Runtime-only cache for ReasonForDelay, with a lower-case d in the field and getter names.
	 */
	private RuntimeExceptionDao<ReasonForDelay, Integer> reasonFordelayRuntimeDao = null;


	/**
	 * Builds the ReasonForDelay wrapper once.
	 */
	public RuntimeExceptionDao<ReasonForDelay, Integer> getReasonFordelayRuntimeDao() throws SQLException {
		if (reasonFordelayRuntimeDao == null)
			reasonFordelayRuntimeDao = getRuntimeExceptionDao(ReasonForDelay.class);
		return reasonFordelayRuntimeDao;
	}


	/**
	 * Runtime-only cache for OrganisedByStakeholders.
	 */
	private RuntimeExceptionDao<OrganisedByStakeholders, Integer> organisedByStakeholdersRuntimeDao = null;


	/**
	 * The getter name drops the final s of the class name. The behaviour matches the other runtime
	 * getters.
	 */
	public RuntimeExceptionDao<OrganisedByStakeholders, Integer> getOrganisedByStakeholderRuntimeDao()
			throws SQLException {
		if (organisedByStakeholdersRuntimeDao == null)
			organisedByStakeholdersRuntimeDao = getRuntimeExceptionDao(OrganisedByStakeholders.class);
		return organisedByStakeholdersRuntimeDao;
	}


	/**
	 * Runtime-only cache for CurrentStatusOfCase.
	 */
	private RuntimeExceptionDao<CurrentStatusOfCase, Integer> currentStatusOfCaseRuntimeDao = null;


	/**
	 * Builds the CurrentStatusOfCase wrapper on first call.
	 */
	public RuntimeExceptionDao<CurrentStatusOfCase, Integer> getCurrentStatusOfCaseRuntimeDao() throws SQLException {
		if (currentStatusOfCaseRuntimeDao == null)
			currentStatusOfCaseRuntimeDao = getRuntimeExceptionDao(CurrentStatusOfCase.class);
		return currentStatusOfCaseRuntimeDao;
	}


	/**
	 * Runtime-only cache for SeverityOfIncident.
	 */
	private RuntimeExceptionDao<SeverityOfIncident, Integer> severityOfIncidentRuntimeDao = null;


	/**
	 * Builds the SeverityOfIncident wrapper lazily.
	 */
	public RuntimeExceptionDao<SeverityOfIncident, Integer> getSeverityOfIncidentRuntimeDao() throws SQLException {
		if (severityOfIncidentRuntimeDao == null)
			severityOfIncidentRuntimeDao = getRuntimeExceptionDao(SeverityOfIncident.class);
		return severityOfIncidentRuntimeDao;
	}


	/**
	 * Runtime-only cache for DueToDoStatus.
	 */
	private RuntimeExceptionDao<DueToDoStatus, Integer> dueToDoStatusRuntimeDao = null;


	/**
	 * The getter name starts in lower case after get. The wrapper is built once.
	 */
	public RuntimeExceptionDao<DueToDoStatus, Integer> getdueToDoStatusRuntimeDao() throws SQLException {
		if (dueToDoStatusRuntimeDao == null)
			dueToDoStatusRuntimeDao = getRuntimeExceptionDao(DueToDoStatus.class);
		return dueToDoStatusRuntimeDao;
	}


	/**
	 * Runtime-only cache for ChartDropDown.
	 */
	private RuntimeExceptionDao<ChartDropDown, Integer> chartDropDownRuntimeDao = null;


	/**
	 * Builds the ChartDropDown wrapper on first use. Like the getter above, its name starts in
	 * lower case after get.
	 */
	public RuntimeExceptionDao<ChartDropDown, Integer> getchartDropDownRuntimeDao() throws SQLException {
		if (chartDropDownRuntimeDao == null)
			chartDropDownRuntimeDao = getRuntimeExceptionDao(ChartDropDown.class);
		return chartDropDownRuntimeDao;
	}


	/**
	 * The employee DAO is used by the version 1 and 2 branches before they create the employee
	 * table.
	 */
	private Dao<Employee, Integer> employeeDao = null;
	private RuntimeExceptionDao<Employee, Integer> employeeRuntimeDao = null;


	/**
	 * Builds the Employee DAO once, and the blank line before return has no effect. Building it
	 * does not read the table, which is why it can come before the CREATE TABLE in onUpgrade.
	 */
	public Dao<Employee, Integer> getEmployeeDao() throws SQLException {

		if (employeeDao == null)
			employeeDao = getDao(Employee.class);

		return employeeDao;
	}


	/**
	 * Runtime wrapper for Employee.
	 */
	public RuntimeExceptionDao<Employee, Integer> getEmployeeRuntimeDao() throws SQLException {

		if (employeeRuntimeDao == null)
			employeeRuntimeDao = getRuntimeExceptionDao(Employee.class);

		return employeeRuntimeDao;
	}

	/**
	 * Runtime-only cache for MultiLanguage. The table's rows do not survive an upgrade from
	 * version 12 or below, because the table is dropped and recreated there.
	 */
	private RuntimeExceptionDao<MultiLanguage, Integer> multiLanguageRuntimeDao = null;

	/**
	 * Builds the MultiLanguage wrapper on the first call.
	 */
	public RuntimeExceptionDao<MultiLanguage, Integer> getMultiLanguageRuntimeDao() throws  SQLException{

		if (multiLanguageRuntimeDao == null)
			multiLanguageRuntimeDao = getRuntimeExceptionDao(MultiLanguage.class);

		return multiLanguageRuntimeDao;
	}

	/**
	 * Runtime-only cache for MobileMultiLanguage, whose table the version 12 block creates if it
	 * is missing.
	 */
	private RuntimeExceptionDao<MobileMultiLanguage, Integer> mobileMultiLanguageRuntimeDao = null;

	/**
	 * Builds the MobileMultiLanguage wrapper lazily.
	 */
	public RuntimeExceptionDao<MobileMultiLanguage, Integer> getMobileMultiLanguageRuntimeDao() throws  SQLException{

		if (mobileMultiLanguageRuntimeDao == null)
			mobileMultiLanguageRuntimeDao = getRuntimeExceptionDao(MobileMultiLanguage.class);

		return mobileMultiLanguageRuntimeDao;
	}

	/**
	 * The allsurveyanswer DAO is used by the version 1 to 4 branches to run the table's CREATE
	 * statement.
	 */
	private Dao<AllSurveyAnswer, Integer> allSurveyAnswerDao = null;
	private RuntimeExceptionDao<AllSurveyAnswer, Integer> allSurveyAnswerRuntimeDao = null;


	/**
	 * Returns the DAO cached during an upgrade, or builds it now.
	 */
	public Dao<AllSurveyAnswer, Integer> getAllSurveyAnswerDao() throws SQLException {
		if (allSurveyAnswerDao == null)
			allSurveyAnswerDao = getDao(AllSurveyAnswer.class);
		return allSurveyAnswerDao;
	}
	/**
	 * Runtime wrapper for AllSurveyAnswer, named with Runtime before the entity name.
	 */
	public RuntimeExceptionDao<AllSurveyAnswer, Integer> getRuntimeAllSurveyAnswerDao() throws SQLException {
		if (allSurveyAnswerRuntimeDao == null)
			allSurveyAnswerRuntimeDao = getRuntimeExceptionDao(AllSurveyAnswer.class);
		return allSurveyAnswerRuntimeDao;
	}


	/**
	 * The district DAO is used by the version 6 branch.
	 */
	private Dao<District, Integer> districtDao = null;
	private RuntimeExceptionDao<District, Integer> districtRuntimeDao = null;

	/**
	 * Builds the District DAO once.
	 */
	public Dao<District, Integer> getDistrictDao() throws SQLException {
		if (districtDao == null)
			districtDao = getDao(District.class);
		return districtDao;
	}
	/**
	 * Runtime wrapper for District.
	 */
	public RuntimeExceptionDao<District, Integer> getRuntimeDistrictDao() throws SQLException {
		if (districtRuntimeDao == null)
			districtRuntimeDao = getRuntimeExceptionDao(District.class);
		return districtRuntimeDao;
	}


	/**
	 * The financialplanning DAO is used by the version 6 branch.
	 */
	private Dao<FinancialPlanning, Integer> financialPlanningDao = null;
	private RuntimeExceptionDao<FinancialPlanning, Integer> financialPlanningRuntimeDao = null;

	/**
	 * Builds the FinancialPlanning DAO lazily.
	 */
	public Dao<FinancialPlanning, Integer> getFinancialPlanningDao() throws SQLException {
		if (financialPlanningDao == null)
			financialPlanningDao = getDao(FinancialPlanning.class);
		return financialPlanningDao;
	}
	/**
	 * Runtime wrapper for FinancialPlanning.
	 */
	public RuntimeExceptionDao<FinancialPlanning, Integer> getRuntimeFinancialPlanningDao() throws SQLException {
		if (financialPlanningRuntimeDao == null)
			financialPlanningRuntimeDao = getRuntimeExceptionDao(FinancialPlanning.class);
		return financialPlanningRuntimeDao;
	}

	/**
	 * The financialproduct DAO is used by the version 6 branch.
	 */
	private Dao<FinancialProduct, Integer> financialProductDao = null;
	private RuntimeExceptionDao<FinancialProduct, Integer> financialProductRuntimeDao = null;

	/**
	 * Builds the FinancialProduct DAO on first use.
	 */
	public Dao<FinancialProduct, Integer> getFinancialProductDao() throws SQLException {
		if (financialProductDao == null)
			financialProductDao = getDao(FinancialProduct.class);
		return financialProductDao;
	}
	/**
	 * Runtime wrapper for FinancialProduct.
	 */
	public RuntimeExceptionDao<FinancialProduct, Integer> getRuntimeFinancialProductDao() throws SQLException {
		if (financialProductRuntimeDao == null)
			financialProductRuntimeDao = getRuntimeExceptionDao(FinancialProduct.class);
		return financialProductRuntimeDao;
	}


	/**
	 * The financialgoal DAO is used by the version 6 branch.
	 */
	private Dao<FinancialGoal, Integer> financialGoalDao = null;
	private RuntimeExceptionDao<FinancialGoal, Integer> financialGoalRuntimeDao = null;

	/**
	 * Builds the FinancialGoal DAO once.
	 */
	public Dao<FinancialGoal, Integer> getFinancialGoalDao() throws SQLException {
		if (financialGoalDao == null)
			financialGoalDao = getDao(FinancialGoal.class);
		return financialGoalDao;
	}
	/**
	 * Runtime wrapper for FinancialGoal.
	 */
	public RuntimeExceptionDao<FinancialGoal, Integer> getRuntimeFinancialGoalDao() throws SQLException {
		if (financialGoalRuntimeDao == null)
			financialGoalRuntimeDao = getRuntimeExceptionDao(FinancialGoal.class);
		return financialGoalRuntimeDao;
	}

	/**
	 * The timeinyear DAO is used by the version 6 branch.
	 */
	private Dao<TimeInYear, Integer> timeInYearDao = null;
	private RuntimeExceptionDao<TimeInYear, Integer> timeInYearRuntimeDao = null;

	/**
	 * Builds the TimeInYear DAO lazily.
	 */
	public Dao<TimeInYear, Integer> getTimeInYearDao() throws SQLException {
		if (timeInYearDao == null)
			timeInYearDao = getDao(TimeInYear.class);
		return timeInYearDao;
	}
	/**
	 * Runtime wrapper for TimeInYear.
	 */
	public RuntimeExceptionDao<TimeInYear, Integer> getRuntimeTimeInYearDao() throws SQLException {
		if (timeInYearRuntimeDao == null)
			timeInYearRuntimeDao = getRuntimeExceptionDao(TimeInYear.class);
		return timeInYearRuntimeDao;
	}

	/**
	 * The engagementscoreview DAO is used by the version 7 branch, which creates that table.
	 */
	private Dao<EngagementScoreView, Integer> engagementScoreViewDao = null;
	private RuntimeExceptionDao<EngagementScoreView, Integer> engagementScoreViewRuntimeDao = null;

	/**
	 * Builds the EngagementScoreView DAO once.
	 */
	public Dao<EngagementScoreView, Integer> getEngagementScoreViewDao() throws SQLException {
		if (engagementScoreViewDao == null)
			engagementScoreViewDao = getDao(EngagementScoreView.class);
		return engagementScoreViewDao;
	}
	/**
	 * Runtime wrapper for EngagementScoreView.
	 */
	public RuntimeExceptionDao<EngagementScoreView, Integer> getRuntimeEngagementScoreViewDao() throws SQLException {
		if (engagementScoreViewRuntimeDao == null)
			engagementScoreViewRuntimeDao = getRuntimeExceptionDao(EngagementScoreView.class);
		return engagementScoreViewRuntimeDao;
	}

	/**
	 * The occupationstatus DAO is used by the version 8 and 9 branches.
	 */
	private Dao<OccupationStatus, Integer> occupationStatusDao = null;
	private RuntimeExceptionDao<OccupationStatus, Integer> occupationStatusRuntimeDao = null;

	/**
	 * Builds the OccupationStatus DAO on first call.
	 */
	public Dao<OccupationStatus, Integer> getOccupationStatusDao() throws SQLException {
		if (occupationStatusDao == null)
			occupationStatusDao = getDao(OccupationStatus.class);
		return occupationStatusDao;
	}
	/**
	 * Runtime wrapper for OccupationStatus.
	 */
	public RuntimeExceptionDao<OccupationStatus, Integer> getOccupationStatusRuntimeDao() throws SQLException {
		if (occupationStatusRuntimeDao == null)
			occupationStatusRuntimeDao = getRuntimeExceptionDao(OccupationStatus.class);
		return occupationStatusRuntimeDao;
	}

	/**
	 * The socialstatus DAO is used by the version 8 and 9 branches.
	 */
	private Dao<SocialStatus, Integer> socialStatusDao = null;
	private RuntimeExceptionDao<SocialStatus, Integer> socialStatusRuntimeDao = null;

	/**
	 * Builds the SocialStatus DAO once.
	 */
	public Dao<SocialStatus, Integer> getSocialStatusDao() throws SQLException {
		if (socialStatusDao == null)
			socialStatusDao = getDao(SocialStatus.class);
		return socialStatusDao;
	}
	/**
	 * Runtime wrapper for SocialStatus.
	 */
	public RuntimeExceptionDao<SocialStatus, Integer> getSocialStatusRuntimeDao() throws SQLException {
		if (socialStatusRuntimeDao == null)
			socialStatusRuntimeDao = getRuntimeExceptionDao(SocialStatus.class);
		return socialStatusRuntimeDao;
	}

	/**
	 * Cache pair for BeneficiaryData, whose table the version 12 block creates only where it is
	 * missing.
	 */
	private Dao<BeneficiaryData, Integer> beneficiaryDataDao = null;
	private RuntimeExceptionDao<BeneficiaryData, Integer> beneficiaryDataRuntimeDao = null;

	/**
	 * Builds the BeneficiaryData DAO lazily.
	 */
	public Dao<BeneficiaryData, Integer> getBeneficiaryDataDao() throws SQLException {
		if (beneficiaryDataDao == null)
			beneficiaryDataDao = getDao(BeneficiaryData.class);
		return beneficiaryDataDao;
	}
	/**
	 * Runtime wrapper for BeneficiaryData.
	 */
	public RuntimeExceptionDao<BeneficiaryData, Integer> getBeneficiaryDataRuntimeDao() throws SQLException {
		if (beneficiaryDataRuntimeDao == null)
			beneficiaryDataRuntimeDao = getRuntimeExceptionDao(BeneficiaryData.class);
		return beneficiaryDataRuntimeDao;
	}

	/**
	 * Cache pair for DynamicField, which the version 12 block also creates only where it is
	 * missing.
	 */
	private Dao<DynamicField, Integer> dynamicFieldDao = null;
	private RuntimeExceptionDao<DynamicField, Integer> dynamicFieldRuntimeDao = null;

	/**
	 * Builds the DynamicField DAO on first use.
	 */
	public Dao<DynamicField, Integer> getDynamicFieldDao() throws SQLException {
		if (dynamicFieldDao == null)
			dynamicFieldDao = getDao(DynamicField.class);
		return dynamicFieldDao;
	}
	/**
	 * Runtime wrapper for DynamicField, the last pair. It is filled on its first call like every
	 * other getter here.
	 */
	public RuntimeExceptionDao<DynamicField, Integer> getDynamicFieldRuntimeDao() throws SQLException {
		if (dynamicFieldRuntimeDao == null)
			dynamicFieldRuntimeDao = getRuntimeExceptionDao(DynamicField.class);
		return dynamicFieldRuntimeDao;
	}
}
