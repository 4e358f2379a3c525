package com.jaltevan.jaltevan.onetoone;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.SurveyQuestion;
import com.jaltevan.jaltevan.popups.ChampionsDialog;
import com.jaltevan.jaltevan.popups.CondomDetailsDialog;
import com.jaltevan.jaltevan.popups.DateForIdDialog;
import com.jaltevan.jaltevan.popups.DatePickDialog;
import com.jaltevan.jaltevan.popups.FinancialPlanningDialog;
import com.jaltevan.jaltevan.popups.PhoneTypeDialog;
import com.jaltevan.jaltevan.popups.PlHivDialog;
import com.jaltevan.jaltevan.popups.TodoDialog;

/**
 * Fragment that walks a beneficiary through survey questions and, for each answer, opens the
 * follow-up popup or screen picked by the question's popup type.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Appended to the question text in popup titles; while empty, the title reads as the bare
     * question followed by "  ?".
     */
    String mStr_SchemeName = "";

    private long mSelectedBeneficiaryId;
    private Beneficiary mSelectedBeneficiary;
    private SurveyQuestion mCurrentQuestion;

    String mStrNo, mStrYes, mStrCancel, mStrScheme, mStrDocument;
    /**
     * Held in a field so the radio listener in the "applicationflowboth" branch can dismiss the
     * dialog once a choice is made.
     */
    private AlertDialog mAlertDialog;

    // Shows the popup or starts the screen that follows the given answer (0 = no) to the current question
    private void showPopUp(String popupType, String title, final int answer) {
        // One bundle per call. Every branch reads the answer as 0 = "no" and any other value =
        // "yes". An unmatched popupType falls through the switch and does nothing.
        Bundle bundleDialog = new Bundle();
        bundleDialog.putString("TITLE", title);

        switch (popupType) {
            case "dateforid":
                String dynamicQuestion = null;

                // Only bare language codes match here; a locale string with a region, such as
                // "en_US", goes to the default and uses the English text.
                switch (getResources().getConfiguration().locale.toString()) {
                    case "en":
                        dynamicQuestion = mCurrentQuestion.getQuestion();
                        break;

                    case "kn":
                        dynamicQuestion = mCurrentQuestion.getKaquestion();
                        break;

                    case "ta":
                        dynamicQuestion = mCurrentQuestion.getTaquestion();
                        break;

                    case "te":
                        dynamicQuestion = mCurrentQuestion.getTequestion();
                        break;

                    case "hi":
                        dynamicQuestion = mCurrentQuestion.getHnquestion();
                        break;

                    case "mr":
                        dynamicQuestion = mCurrentQuestion.getMaquestion();
                        break;

                    default:
                        dynamicQuestion = mCurrentQuestion.getQuestion();
                        break;
                }
                DateForIdDialog dateForIdAlert = new DateForIdDialog();
                dateForIdAlert.setCancelable(false);
                // "TITLE" was already put above and is overwritten on the next line with the
                // composed title.
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                // Every '?' is stripped from the question before the scheme name and a single " ?"
                // are appended: "Has ID?" with scheme "X" becomes "Has ID X ?".
                bundleDialog.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), dynamicQuestion.replace("?", "") + " " + mStr_SchemeName + " ?", answer == 0 ? mStrNo : mStrYes));
                bundleDialog.putString("DOCUMENTID", String.valueOf(answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId()));
                bundleDialog.putString("DOCUMENTFLAG", String.valueOf(answer == 0 ? mCurrentQuestion.getNoDocumentFlag() : mCurrentQuestion.getYesDocumentFlag()));
                // Request code 1 routes the dialog's result back to this fragment as its target.
                dateForIdAlert.setTargetFragment(this, 1);
                dateForIdAlert.setArguments(bundleDialog);
                dateForIdAlert.show(getFragmentManager(), "");
                break;

            case "applicationflow":
                Intent schemeDocumentIntent = null;

                String boolDocumentFlag = null;
                if (answer == 0)
                    boolDocumentFlag = mCurrentQuestion.getNoDocumentFlag();
                else
                    boolDocumentFlag = mCurrentQuestion.getYesDocumentFlag();
                // Compared without case, so "TRUE" also takes the document flow; any other value,
                // "false" included, takes the scheme flow.
                if (boolDocumentFlag.equalsIgnoreCase("true")) {
                    // The answer is stored before the next screen opens, so it is kept even if
                    // that screen is left without a result.
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    schemeDocumentIntent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                    schemeDocumentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                    schemeDocumentIntent.putExtra("ONE_TO_ONE", 0);
                    schemeDocumentIntent.putExtra("DOCUMENT_ID", answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    // Started through the host activity, so the result goes to the activity's
                    // onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(schemeDocumentIntent, 0);
                } else {
                    saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    schemeDocumentIntent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                    schemeDocumentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                    schemeDocumentIntent.putExtra("ONE_TO_ONE", 0);
                    schemeDocumentIntent.putExtra("DOCUMENT_ID", answer == 0 ? mCurrentQuestion.getNoDocumentId() : mCurrentQuestion.getYesDocumentId());
                    getActivity().startActivityForResult(schemeDocumentIntent, 0);
                }
                break;

            case "applicationflowboth":
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The layout's root view is cast to RadioGroup below, so the root of
                // dialog_select_application_flow must stay a RadioGroup.
                View confirmAlert = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_application_flow, null, false);

                ((TextView) confirmAlert.findViewById(R.id.scheme)).setText(mStrScheme);
                ((TextView) confirmAlert.findViewById(R.id.document)).setText(mStrDocument);
                final int Answertype = answer;
                ((RadioGroup) confirmAlert).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.scheme:
                                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(Answertype == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                                Intent schemeIntent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                                schemeIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                                getActivity().startActivityForResult(schemeIntent, 0);
                                // mAlertDialog is assigned after this listener is built, but it is
                                // only read on a click, by which time the dialog exists.
                                mAlertDialog.dismiss();
                                break;

                            case R.id.document:
                                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(Answertype == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                                Intent documentIntent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                                documentIntent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                                getActivity().startActivityForResult(documentIntent, 0);
                                mAlertDialog.dismiss();
                                break;
                        }
                    }
                });

                builder.setView(confirmAlert);
                // Cancel only closes the dialog; no answer is saved on this path.
                builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mAlertDialog = builder.create();
                mAlertDialog.show();
                break;

            case "todos":
                String question = null;
                switch (getResources().getConfiguration().locale.toString()) {
                    case "en":
                        question = mCurrentQuestion.getQuestion();
                        break;

                    case "kn":
                        question = mCurrentQuestion.getKaquestion();
                        break;

                    case "ta":
                        question = mCurrentQuestion.getTaquestion();
                        break;

                    case "te":
                        question = mCurrentQuestion.getTequestion();
                        break;

                    case "hi":
                        question = mCurrentQuestion.getHnquestion();
                        break;

                    case "mr":
                        question = mCurrentQuestion.getMaquestion();
                        break;

                    default:
                        question = mCurrentQuestion.getQuestion();
                        break;
                }

                TodoDialog dialog = new TodoDialog();
                dialog.setCancelable(false);
                // To-do type, action, increment and document id are taken from the "no" or "yes"
                // side of the question to match the answer.
                bundleDialog.putString("TODO_TYPE_ID", String.valueOf(answer == 0 ? mCurrentQuestion.getNoTodoType() : mCurrentQuestion.getYesTodoType()));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("PILLAR_ID", String.valueOf(mCurrentQuestion.getPillarId()));
                bundleDialog.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("TITLE", getString(R.string.popup_title, getPillarNameFromId(mCurrentQuestion.getPillarId()), question.replace("?", "") + " " + mStr_SchemeName + " ?", answer == 0 ? mStrNo : mStrYes));
                // Only null-ness is checked: any non-null insert flag, whatever its value, sends
                // true.
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                dialog.setArguments(bundleDialog);
                dialog.setTargetFragment(this, 1);
                dialog.show(getFragmentManager(), "");
                break;

            case "datepicker":
                DatePickDialog alertDatePicker = new DatePickDialog();
                alertDatePicker.setCancelable(false);
                bundleDialog.putString("QUESTION_ID", String.valueOf(mCurrentQuestion.getId()));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                // Keeps the text before 'T', so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd"; when
                // no last saving month is set, getDateTime() is cut the same way.
                bundleDialog.putString("MONTH_OF_LAST_SAVING", mSelectedBeneficiary.getMonthoflastsaving() == null ? getDateTime().split("T")[0] : mSelectedBeneficiary.getMonthoflastsaving().split("T")[0]);
                bundleDialog.putString("ACTION", String.valueOf(answer == 0 ? mCurrentQuestion.getNoAction() : mCurrentQuestion.getYesAction()));
                bundleDialog.putString("INCREMENT", String.valueOf(answer == 0 ? mCurrentQuestion.getNoIncrement() : mCurrentQuestion.getYesIncrement()));

                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                alertDatePicker.setTargetFragment(this, 1);
                alertDatePicker.setArguments(bundleDialog);
                alertDatePicker.show(getFragmentManager(), "");
                break;

            case "financialplanning":
                FinancialPlanningDialog financialPlanningDialog = new FinancialPlanningDialog();
                financialPlanningDialog.setCancelable(false);
                bundleDialog.putString("PLANNING_OR_LITERACY", "planning");
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                financialPlanningDialog.setArguments(bundleDialog);
                financialPlanningDialog.setTargetFragment(this, 1);
                // Shown through the child fragment manager here, while the literacy branch uses
                // the fragment manager; both set this fragment as target with code 1.
                financialPlanningDialog.show(getChildFragmentManager(), "");
                break;

            case "financialliteracy":
                FinancialPlanningDialog financialLiteracyDialog = new FinancialPlanningDialog();
                financialLiteracyDialog.setCancelable(false);
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                // Same dialog class as the planning branch; this key alone selects which mode it
                // shows.
                bundleDialog.putString("PLANNING_OR_LITERACY", "literacy");
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                financialLiteracyDialog.setArguments(bundleDialog);
                financialLiteracyDialog.setTargetFragment(this, 1);
                financialLiteracyDialog.show(getFragmentManager(), "");
                break;

            case "condomdetails":
                CondomDetailsDialog condomDetailsDialog = new CondomDetailsDialog();
                // The arguments are set before the remaining entries are put. They still reach the
                // dialog because setArguments keeps this same Bundle instance, so the puts below
                // must stay on bundleDialog.
                condomDetailsDialog.setArguments(bundleDialog);
                condomDetailsDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                bundleDialog.putString("CONDOMS_ASKED", String.valueOf(mSelectedBeneficiary.getCondomsAsked()));
                bundleDialog.putString("CONDOMS_PROVIDED", String.valueOf(mSelectedBeneficiary.getCondomsProvided()));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                condomDetailsDialog.setTargetFragment(this, 1);
                condomDetailsDialog.show(getChildFragmentManager(), "");
                break;

            case "champions":

                ChampionsDialog championsDialog = new ChampionsDialog();
                // As in "condomdetails", the entries put after setArguments land in the same
                // Bundle the dialog reads.
                championsDialog.setArguments(bundleDialog);
                championsDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                championsDialog.setTargetFragment(this, 1);
                championsDialog.show(getFragmentManager(), "");
                break;

            case "reportincident":

                // The answer is saved with document id 0 before the incident screen opens.
                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                Intent reportIncidentintent = new Intent(getActivity(), ReportIncidentActivity.class);
                reportIncidentintent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                // Started from the fragment, not the activity, so the result comes back to this
                // fragment with request code 1.
                startActivityForResult(reportIncidentintent, 1);
                break;

            case "reportincidentothers":
                // Same flow as "reportincident": the answer is saved first, then the same screen
                // opens with the same extras.
                saveAnswers(mSelectedBeneficiaryId, mCurrentQuestion.getPillarId(), mCurrentQuestion.getId(), String.valueOf(answer == 0 ? "no" : "yes"), mCurrentQuestion.getSerialNo(), null, null, false, 0);
                Intent reportIncidentOthersintent = new Intent(getActivity(), ReportIncidentActivity.class);
                reportIncidentOthersintent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                startActivityForResult(reportIncidentOthersintent, 1);
                break;

            case "plhiv":
                PlHivDialog plHivDialog = new PlHivDialog();
                plHivDialog.setCancelable(false);
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));

                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }

                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                plHivDialog.setArguments(bundleDialog);
                plHivDialog.setTargetFragment(this, 1);
                plHivDialog.show(getChildFragmentManager(), "");
                break;

            case "phonetype":
                PhoneTypeDialog phoneTypeDialog = new PhoneTypeDialog();
                phoneTypeDialog.setCancelable(false);
                bundleDialog.putString("BENEFICIARY_ID", String.valueOf(mSelectedBeneficiaryId));
                // Same key and value that the literacy dialog receives, passed here to
                // PhoneTypeDialog as well.
                bundleDialog.putString("PLANNING_OR_LITERACY", "literacy");
                bundleDialog.putString("ANSWER", String.valueOf(answer == 0 ? "no" : "yes"));
                if (mSelectedBeneficiary.getInsertFlag() != null) {
                    bundleDialog.putBoolean("INSERT_FLAG", true);
                } else {
                    bundleDialog.putBoolean("INSERT_FLAG", false);
                }
                phoneTypeDialog.setArguments(bundleDialog);
                phoneTypeDialog.setTargetFragment(this, 1);
                phoneTypeDialog.show(getFragmentManager(), "");
                break;
        }
    }

}
