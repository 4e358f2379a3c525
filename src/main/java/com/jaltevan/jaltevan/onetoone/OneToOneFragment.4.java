package com.jaltevan.jaltevan.onetoone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.util.AppPreferences;
import com.jaltevan.jaltevan.util.AppUtilities;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import java.util.Locale;

/**
 * Fragment that walks one beneficiary through questions grouped by pillar, and reads the current
 * question aloud through TextToSpeech.
 */
public class OneToOneFragment extends Fragment implements TextToSpeech.OnInitListener {

    @Bind(R.id.question)
    TextView mQuestionView;
    @Bind(R.id.imageViewArrow)
    TextView mQuestionImageView ;
    @Bind(R.id.more_details)
    TextView mMoreDetails;
    @Bind(R.id.question_types)
    RadioGroup mQuestionTypes;
    @Bind(R.id.prev_button)
    TextView mPrevQues;
    @Bind(R.id.radioButton_prevAns)
    Button mPrevAns;
    @Bind(R.id.yes_button)
    TextView mYesButton;
    @Bind(R.id.no_button)
    TextView mNoButton;
    @Bind(R.id.apply_for_scheme)
    View mApplyForScheme;
    @Bind(R.id.apply_for_document)
    View mApplyForDocument;
    @Bind(R.id.report_incident)
    View mReportIncident;

    /**
     * Per-pillar question counters, all starting at 1; the radio handler passes one of them as the
     * question to jump to within its pillar.
     */
    int healthCount = 1,ssjCount = 1,spCount = 1,idsCount = 1,fsCount = 1;
    /**
     * Where the "previous question" button jumps back to.
     */
    int completedPillar = 0, completedQuestion = 0;
    private int mQuestionCounter = 1;
    private boolean mIsExpanded = false;
    private long mSelectedBeneficiaryId;
    private View mRootView;
    private ProgressDialog mProgressDialog;
    /**
     * The first checked-change event clears this flag and is otherwise ignored, so it never
     * triggers a jump.
     */
    boolean firstCheck = true;
    boolean boolPrevQues = false;

    FragmentManager fragmentManager;
    OneToOneFragment oneToOneFragment;

    JaltevanSqliteDbHelper mDbHelper;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before any getString call below, so that lookups use the language from the user's
        // preference.
        AppUtilities.setLanguage(getActivity(),AppUtilities.getLanguageCodeFromId(getActivity(),AppPreferences.getPrefUserLanguage(getActivity())));
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        // Not cancelable, so the user cannot dismiss it while the fetch is running.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        fragmentManager = getChildFragmentManager();
        oneToOneFragment = OneToOneFragment.this;

        // OpenHelperManager counts its users, so each getHelper call needs a matching
        // releaseHelper.
        mDbHelper = OpenHelperManager.getHelper(getActivity(), JaltevanSqliteDbHelper.class);

        new FetchDetailsFromDbTask().execute();

        mYesButton.setOnClickListener(mYesButtonClickListener);
        mNoButton.setOnClickListener(mNoButtonClickListener);

        mQuestionTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mQuestionTypes.check(checkedId);
                if(!firstCheck) {
                    // Radio positions are 0-based and shifted to 1..5. Positions 1 to 5 map to
                    // pillars 5, 2, 1, 3 and 4, each resumed at its own counter.
                    switch (mQuestionTypes.indexOfChild(mQuestionTypes.findViewById(checkedId)) + 1) {
                        case 1: {
                            skipToPillarQuestion(5, healthCount);
                            displayQuestions();
                            break;
                        }
                        case 2: {
                            skipToPillarQuestion(2, ssjCount);
                            displayQuestions();
                            break;
                        }
                        case 3: {
                            skipToPillarQuestion(1, spCount);
                            displayQuestions();
                            break;
                        }
                        case 4: {
                            skipToPillarQuestion(3, fsCount);
                            displayQuestions();
                            break;
                        }
                        case 5: {
                            skipToPillarQuestion(4, idsCount);
                            displayQuestions();
                            break;
                        }
                    }
                } else firstCheck = false;
            }
        });

        mPrevQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to go back to while on the first question.
                if(mQuestionCounter > 1 ) {
                    // The button is disabled and dimmed to 40% after one use, so only a single
                    // step back is taken.
                    mPrevQues.setEnabled(false);
                    mPrevQues.setAlpha(0.4f);
                    boolPrevQues = true;
                    skipToPillarQuestion(completedPillar, completedQuestion);
                    displayQuestions();
                }
            }
        });

        mPrevAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AnswersActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                startActivity(intent);
            }
        });

        mQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String question;
                Locale current = getResources().getConfiguration().locale;
                switch (current.toString()) {
                    case "en":
                        question = mQuestionView.getText().toString();
                        break;
                    case "hi":
                        question = mQuestionView.getText().toString();
                        break;
                    case "kn":
                        question = mQuestionView.getText().toString();
                        break;
                    case "ta":
                        question = mQuestionView.getText().toString();
                        break;
                    case "te":
                        question = mQuestionView.getText().toString();
                        break;
                    case "mr":
                        question = mQuestionView.getText().toString();
                        break;
                    default:
                        question = mQuestionView.getText().toString();
                        break;
                }
                // Speech uses a separate helper on API 21 and above and another on older releases.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //converting to Text to speech
                    ttsGreater21(question);
                } else {
                    ttsUnder20(question);
                }
            }
        });

        mQuestionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility and icon are chosen from the flag before it is flipped. Starting
                // from false, the first tap hides other_links and shows the down arrow. The second
                // tap shows them again with the up arrow.
                mRootView.findViewById(R.id.other_links).setVisibility(mIsExpanded ? View.VISIBLE : View.GONE);
                Drawable img = ResourcesCompat.getDrawable(getResources(), mIsExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, null);
                // setCompoundDrawables draws nothing unless bounds are set, so they are taken from
                // the drawable's intrinsic size.
                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                mQuestionImageView.setCompoundDrawables(null, null, img, null);
                mIsExpanded = !mIsExpanded;
            }
        });

        mApplyForScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApplyForSchemeActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mApplyForDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApplyForDocumentActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mReportIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReportIncidentActivity.class);
                intent.putExtra("BENEFICIARY_ID", mSelectedBeneficiaryId);
                getActivity().startActivity(intent);
            }
        });

        mMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBeneficiaryInfoDialog();
            }
        });

        // Read after the listeners are attached. This is still before any click, because clicks
        // run only after this method returns on the main thread.
        mSelectedBeneficiaryId = getArguments().getLong("BENEFICIARY_ID");
    }

}
