package com.jaltevan.jaltevan.onetoone;

import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

/**
 * Shows survey questions to the selected beneficiary one at a time in serial order.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

	/** Currently selected beneficiary. */
	private Beneficiary mSelectedBeneficiary;

	/** Primary Key (database id) of the selected beneficiary. */
	private long mSelectedBeneficiaryId;

	/** Currently displayed question. */
	private SurveyQuestion mCurrentQuestion;
	/** Counter used to show questions serial wise. */
	private int mQuestionCounter = 1;

	/**
	 * Helper class to provide local DB access.
	 */
	JaltevanSqliteDbHelper mDbHelper;

	/**
	 * Called by the popup view when user confirms.
	 * 
	 * @param mStrAnswer
	 *            the answer to save
	 */
	public void onPopupActionSave(final String mStrAnswer) {

		// The answer is stored before the counter moves, so it keys on the question just answered.
		saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(),
				mCurrentQuestion.getId(), mStrAnswer,
				mCurrentQuestion.getSerialNo(), null, null, false, 0);

		// Skip the next question if the current question has a "dateforid"
		// yes popup.
		if (mCurrentQuestion.getYesPopup() != null
				&& mCurrentQuestion.getYesPopup().equals("dateforid")) {
			// Adding two skips the next question. For example, a counter of 4 becomes 6.
			mQuestionCounter = mQuestionCounter + 2;
			try {
				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();

				// update the beneficiary values
				UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
						.updateBuilder();
				// Restricts the update to the selected beneficiary's row.
				updateBuilder.where().eq("id", mSelectedBeneficiaryId);
				updateBuilder.updateColumnValue("completed_flag", true);
				updateBuilder.updateColumnValue("completed_pillar",
						mCurrentQuestion.getPillarId());
				// The resume point is serial+1 (serial 7 stores 8), even though the counter skips
				// two questions.
				updateBuilder.updateColumnValue("completed_question",
						mCurrentQuestion.getSerialNo() + 1);
				updateBuilder.updateColumnValue("last_meeting_date",
						getDateTime());

				// Only pillar and question are mirrored in memory. completed_flag and
				// last_meeting_date change only in the row.
				mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
						.getPillarId());
				mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
						.getSerialNo() + 1);				
				
				// Set 'update_flag' only when the beneficiary is not stress data
				// and has no insert flag; otherwise clear it.
				if(mSelectedBeneficiary.getStressData() != null
						&& !mSelectedBeneficiary.getStressData()){
					// update_flag is set only when stress data is exactly false and no insert flag
					// is held. With an insert flag present the column is left as stored, and null
					// or true stress data clears it.
					if(mSelectedBeneficiary.getInsertFlag() == null){
						updateBuilder.updateColumnValue("update_flag", true);
					}
				}else{
					updateBuilder.updateColumnValue("update_flag", false);
				}
				
				// Only this call writes the row. Any exception is printed and swallowed after the
				// in-memory beneficiary has already changed, and displayQuestions still runs.
				updateBuilder.update();

			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} 
		else if (mCurrentQuestion.getYesAction().equalsIgnoreCase(
				"incrementskip")) {
			// "incrementskip" skips one question and records progress the same way as "dateforid".
			mQuestionCounter = mQuestionCounter + 2;
			try {
				RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
						.getBeneficiaryRuntimeDao();

				// update the beneficiary values
				UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
						.updateBuilder();
				updateBuilder.where().eq("id", mSelectedBeneficiaryId);
				updateBuilder.updateColumnValue("completed_flag", true);
				updateBuilder.updateColumnValue("completed_pillar",
						mCurrentQuestion.getPillarId());
				updateBuilder.updateColumnValue("completed_question",
						mCurrentQuestion.getSerialNo() + 1);
				updateBuilder.updateColumnValue("last_meeting_date",
						getDateTime());

				mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
						.getPillarId());
				mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
						.getSerialNo() + 1);
				if(mSelectedBeneficiary.getStressData() != null
						&& !mSelectedBeneficiary.getStressData()){
					if(mSelectedBeneficiary.getInsertFlag() == null){
						updateBuilder.updateColumnValue("update_flag", true);
					}
				}else{
					updateBuilder.updateColumnValue("update_flag", false);
				}
				updateBuilder.update();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A plain answer advances by one and leaves the beneficiary row untouched.
			mQuestionCounter++;
		}

		// Runs after the counter change so the next question shown follows the skip.
		displayQuestions();
	}

	/**
	 * Called by the ID popup view when user confirms.
	 * 
	 * @param mStrAnswer
	 *            the answer to save
	 * @param mStr_Availed_Date
	 *            Date availed
	 * @param mStr_Reference_No
	 *            Reference number
	 * @param mBool_documentFlag
	 *            flag for uploaded Document
	 * @param mInt_documentId
	 *            Id for uploaded document
	 */
	public void onIDSPopupActionSave(final String mStrAnswer,
			String mStr_Availed_Date, String mStr_Reference_No,
			boolean mBool_documentFlag, int mInt_documentId) {
		saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(),
				mCurrentQuestion.getId(), mStrAnswer,
				mCurrentQuestion.getSerialNo(), mStr_Availed_Date,
				mStr_Reference_No, mBool_documentFlag, mInt_documentId);

		// Skip the next question if the current question has a "dateforid"
		// yes popup.
		mQuestionCounter = mQuestionCounter
				+ ((mCurrentQuestion.getYesPopup() != null && mCurrentQuestion
						.getYesPopup().equals("dateforid")) ? 2 : 1);

		// Unlike onPopupActionSave, the beneficiary row is updated whichever step the counter
		// took.
		try {
			RuntimeExceptionDao<Beneficiary, Integer> beneficiaryDao = mDbHelper
					.getBeneficiaryRuntimeDao();

			// update the beneficiary values
			UpdateBuilder<Beneficiary, Integer> updateBuilder = beneficiaryDao
					.updateBuilder();
			updateBuilder.where().eq("id", mSelectedBeneficiaryId);
			updateBuilder.updateColumnValue("completed_flag", true);
			updateBuilder.updateColumnValue("completed_pillar",
					mCurrentQuestion.getPillarId());
			updateBuilder.updateColumnValue("completed_question",
					mCurrentQuestion.getSerialNo() + 1);
			updateBuilder.updateColumnValue("last_meeting_date", getDateTime());

			mSelectedBeneficiary.setCompletedPillar(mCurrentQuestion
					.getPillarId());
			mSelectedBeneficiary.setCompletedQuestion(mCurrentQuestion
					.getSerialNo() + 1);
			if(mSelectedBeneficiary.getStressData() != null
					&& !mSelectedBeneficiary.getStressData()){
				if(mSelectedBeneficiary.getInsertFlag() == null){
					updateBuilder.updateColumnValue("update_flag", true);
				}
			}else{
				updateBuilder.updateColumnValue("update_flag", false);
			}
			updateBuilder.update();

		} catch (Exception e) {
			e.printStackTrace();
		}

		displayQuestions();
	}
}
