/*
 * Looks up each view that OneToOneFragment needs by resource id, casts it to the field's declared
 * type and stores it in that field of the target. Then unbind sets the same fields back to null.
 * bind must run before the fragment touches any of these fields. Every field set in bind is
 * cleared in unbind, so a new field needs a line in both methods.
 */
package com.jaltevan.jaltevan.onetoone;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.ui.OneToOneSlidingTabsLayout;
import com.jaltevan.jaltevan.util.FontAwesomeRadioButton;

/**
 * T is bounded by OneToOneFragment, so every field assignment below is checked against that class,
 * and a subclass of the fragment can be bound as well.
 */
public class OneToOneFragment$$ViewBinder<T extends OneToOneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description in its message when source holds no
   * view with the id. castView throws the same way when the view is not of the field's type. So a
   * layout that lacks any of these ids fails at bind time rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question, "field 'mQuestionView'");
    target.mQuestionView = (TextView) finder.castView(view, R.id.question, "field 'mQuestionView'");
    view = finder.findRequiredView(source, R.id.imageViewArrow, "field 'mQuestionImageView'");
    // imageViewArrow is stored as a TextView, so the view with that id in the layout must be a
    // TextView or a subclass of it, or the cast fails.
    target.mQuestionImageView = (TextView) finder.castView(view, R.id.imageViewArrow, "field 'mQuestionImageView'");
    view = finder.findRequiredView(source, R.id.page_number, "field 'mPageNumber'");
    target.mPageNumber = (TextView) finder.castView(view, R.id.page_number, "field 'mPageNumber'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevQues'");
    target.mPrevQues = (TextView) finder.castView(view, R.id.prev_button, "field 'mPrevQues'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSlidingTabs'");
    // sliding_tabs must be a OneToOneSlidingTabsLayout in the layout, not just any view, for this
    // cast to pass.
    target.mSlidingTabs = (OneToOneSlidingTabsLayout) finder.castView(view, R.id.sliding_tabs, "field 'mSlidingTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.yes_button, "field 'mYesButton'");
    target.mYesButton = (TextView) finder.castView(view, R.id.yes_button, "field 'mYesButton'");
    view = finder.findRequiredView(source, R.id.no_button, "field 'mNoButton'");
    target.mNoButton = (TextView) finder.castView(view, R.id.no_button, "field 'mNoButton'");
    view = finder.findRequiredView(source, R.id.question_types, "field 'mQuestionTypes'");
    target.mQuestionTypes = (RadioGroup) finder.castView(view, R.id.question_types, "field 'mQuestionTypes'");
    view = finder.findRequiredView(source, R.id.radioButton_prevAns, "field 'mPrevAns'");
    // radioButton_prevAns is typed as Button here, so any Button subclass in the layout satisfies
    // the cast.
    target.mPrevAns = (Button) finder.castView(view, R.id.radioButton_prevAns, "field 'mPrevAns'");
    view = finder.findRequiredView(source, R.id.more_details, "field 'mMoreDetails'");
    target.mMoreDetails = (TextView) finder.castView(view, R.id.more_details, "field 'mMoreDetails'");
    view = finder.findRequiredView(source, R.id.report_incident, "field 'mReportIncident'");
    // The three action views are kept as plain View with no cast, so their layout type can change
    // freely. Their labels are bound separately as TextView further down.
    target.mReportIncident = view;
    view = finder.findRequiredView(source, R.id.apply_for_document, "field 'mApplyForDocument'");
    target.mApplyForDocument = view;
    view = finder.findRequiredView(source, R.id.apply_for_scheme, "field 'mApplyForScheme'");
    target.mApplyForScheme = view;
    view = finder.findRequiredView(source, R.id.fw_jaltevan_id, "field 'mFwJaltevanId'");
    target.mFwJaltevanId = (TextView) finder.castView(view, R.id.fw_jaltevan_id, "field 'mFwJaltevanId'");
    view = finder.findRequiredView(source, R.id.name, "field 'mFwName'");
    target.mFwName = (TextView) finder.castView(view, R.id.name, "field 'mFwName'");
    view = finder.findRequiredView(source, R.id.last_meeting_date, "field 'mLastMeetingDate'");
    target.mLastMeetingDate = (TextView) finder.castView(view, R.id.last_meeting_date, "field 'mLastMeetingDate'");
    // The five FontAwesomeRadioButton fields require these ids to be that exact type or a subclass
    // of it in the layout. They are bound as fields of their own, apart from the mQuestionTypes
    // group.
    view = finder.findRequiredView(source, R.id.health, "field 'fontAwesomeRadioButtonHealth'");
    target.fontAwesomeRadioButtonHealth = (FontAwesomeRadioButton) finder.castView(view, R.id.health, "field 'fontAwesomeRadioButtonHealth'");
    view = finder.findRequiredView(source, R.id.ssj, "field 'fontAwesomeRadioButtonSSJ'");
    target.fontAwesomeRadioButtonSSJ = (FontAwesomeRadioButton) finder.castView(view, R.id.ssj, "field 'fontAwesomeRadioButtonSSJ'");
    view = finder.findRequiredView(source, R.id.sp, "field 'fontAwesomeRadioButtonSP'");
    target.fontAwesomeRadioButtonSP = (FontAwesomeRadioButton) finder.castView(view, R.id.sp, "field 'fontAwesomeRadioButtonSP'");
    view = finder.findRequiredView(source, R.id.fs, "field 'fontAwesomeRadioButtonFS'");
    target.fontAwesomeRadioButtonFS = (FontAwesomeRadioButton) finder.castView(view, R.id.fs, "field 'fontAwesomeRadioButtonFS'");
    view = finder.findRequiredView(source, R.id.ids, "field 'fontAwesomeRadioButtonIDS'");
    target.fontAwesomeRadioButtonIDS = (FontAwesomeRadioButton) finder.castView(view, R.id.ids, "field 'fontAwesomeRadioButtonIDS'");
    view = finder.findRequiredView(source, R.id.report_incident_label, "field 'mReportIncidentLabel'");
    target.mReportIncidentLabel = (TextView) finder.castView(view, R.id.report_incident_label, "field 'mReportIncidentLabel'");
    view = finder.findRequiredView(source, R.id.apply_for_scheme_label, "field 'mApplyForSchemeLabel'");
    target.mApplyForSchemeLabel = (TextView) finder.castView(view, R.id.apply_for_scheme_label, "field 'mApplyForSchemeLabel'");
    // The field name mApplyForDcoumentLabel is spelled this way on the fragment, and this line
    // must keep matching it.
    view = finder.findRequiredView(source, R.id.apply_for_document_label, "field 'mApplyForDcoumentLabel'");
    target.mApplyForDcoumentLabel = (TextView) finder.castView(view, R.id.apply_for_document_label, "field 'mApplyForDcoumentLabel'");
  }

  /**
   * Clears each of the 25 fields set in bind, in the same order. Any use of these fields after
   * unbind sees null.
   */
  @Override public void unbind(T target) {
    target.mQuestionView = null;
    target.mQuestionImageView = null;
    target.mPageNumber = null;
    target.mPrevQues = null;
    target.mSlidingTabs = null;
    target.mViewPager = null;
    target.mYesButton = null;
    target.mNoButton = null;
    target.mQuestionTypes = null;
    target.mPrevAns = null;
    target.mMoreDetails = null;
    target.mReportIncident = null;
    target.mApplyForDocument = null;
    target.mApplyForScheme = null;
    target.mFwJaltevanId = null;
    target.mFwName = null;
    target.mLastMeetingDate = null;
    target.fontAwesomeRadioButtonHealth = null;
    target.fontAwesomeRadioButtonSSJ = null;
    target.fontAwesomeRadioButtonSP = null;
    target.fontAwesomeRadioButtonFS = null;
    target.fontAwesomeRadioButtonIDS = null;
    target.mReportIncidentLabel = null;
    target.mApplyForSchemeLabel = null;
    target.mApplyForDcoumentLabel = null;
  }
}
