/*
 * Connects the membership-details screen's fields to views found in a source by resource id. bind
 * visits 44 fields in turn, finding each required view and casting it to the field's declared
 * type. A layout missing any of these ids, or holding a view of another type, makes binding fail
 * at the first such field. unbind sets the same 44 fields back to null so the target keeps no
 * views after they are discarded. A field added to one method needs its counterpart in the other.
 */
package com.jaltevan.jaltevan.member;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class MemberMembershipDetails$$ViewBinder<T extends com.jaltevan.jaltevan.member.MemberMembershipDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view; the quoted text names the field and is the description handed
   * to the finder for error reporting.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The active-member group: its container, the active_member view, and the yes and no choices
    // bound right after it.
    view = finder.findRequiredView(source, R.id.active_member_linear_layout, "field 'mLinearActiveMember'");
    target.mLinearActiveMember = finder.castView(view, R.id.active_member_linear_layout, "field 'mLinearActiveMember'");
    view = finder.findRequiredView(source, R.id.active_member, "field 'mActiveMember'");
    target.mActiveMember = finder.castView(view, R.id.active_member, "field 'mActiveMember'");
    view = finder.findRequiredView(source, R.id.active_yes, "field 'mActiveYes'");
    target.mActiveYes = finder.castView(view, R.id.active_yes, "field 'mActiveYes'");
    view = finder.findRequiredView(source, R.id.active_no, "field 'mActiveNo'");
    target.mActiveNo = finder.castView(view, R.id.active_no, "field 'mActiveNo'");
    // The paid-member group mirrors the active one: a paid_members view plus its own yes and no
    // choices.
    view = finder.findRequiredView(source, R.id.paid_members, "field 'mPaidMember'");
    target.mPaidMember = finder.castView(view, R.id.paid_members, "field 'mPaidMember'");
    view = finder.findRequiredView(source, R.id.paid_yes, "field 'mPaidYes'");
    target.mPaidYes = finder.castView(view, R.id.paid_yes, "field 'mPaidYes'");
    view = finder.findRequiredView(source, R.id.paid_no, "field 'mPaidNo'");
    target.mPaidNo = finder.castView(view, R.id.paid_no, "field 'mPaidNo'");
    // approved and proposed are bound as two separate fields; nothing in this method links them.
    view = finder.findRequiredView(source, R.id.approved, "field 'mApproved'");
    target.mApproved = finder.castView(view, R.id.approved, "field 'mApproved'");
    view = finder.findRequiredView(source, R.id.proposed, "field 'mProposed'");
    target.mProposed = finder.castView(view, R.id.proposed, "field 'mProposed'");
    // Done and previous controls of this step; bind only attaches the views, and no listeners are
    // set here.
    view = finder.findRequiredView(source, R.id.done_button, "field 'mDoneButton'");
    target.mDoneButton = finder.castView(view, R.id.done_button, "field 'mDoneButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    // Five text containers; their ids share the numbering one to five with the text inputs and
    // labels bound below, so changing one slot's number means changing it in all three groups.
    view = finder.findRequiredView(source, R.id.linear_text_one, "field 'mLLTextOne'");
    target.mLLTextOne = finder.castView(view, R.id.linear_text_one, "field 'mLLTextOne'");
    view = finder.findRequiredView(source, R.id.linear_text_two, "field 'mLLTextTwo'");
    target.mLLTextTwo = finder.castView(view, R.id.linear_text_two, "field 'mLLTextTwo'");
    view = finder.findRequiredView(source, R.id.linear_text_three, "field 'mLLTextThree'");
    target.mLLTextThree = finder.castView(view, R.id.linear_text_three, "field 'mLLTextThree'");
    view = finder.findRequiredView(source, R.id.linear_text_four, "field 'mLLTextFour'");
    target.mLLTextFour = finder.castView(view, R.id.linear_text_four, "field 'mLLTextFour'");
    view = finder.findRequiredView(source, R.id.linear_text_five, "field 'mLLTextFive'");
    target.mLLTextFive = finder.castView(view, R.id.linear_text_five, "field 'mLLTextFive'");
    // Five dropdown containers, numbered one to five the same way as the text containers.
    view = finder.findRequiredView(source, R.id.linear_dropdown_one, "field 'mLLDropdownOne'");
    target.mLLDropdownOne = finder.castView(view, R.id.linear_dropdown_one, "field 'mLLDropdownOne'");
    view = finder.findRequiredView(source, R.id.linear_dropdown_two, "field 'mLLDropdownTwo'");
    target.mLLDropdownTwo = finder.castView(view, R.id.linear_dropdown_two, "field 'mLLDropdownTwo'");
    view = finder.findRequiredView(source, R.id.linear_dropdown_three, "field 'mLLDropdownThree'");
    target.mLLDropdownThree = finder.castView(view, R.id.linear_dropdown_three, "field 'mLLDropdownThree'");
    view = finder.findRequiredView(source, R.id.linear_dropdown_four, "field 'mLLDropdownFour'");
    target.mLLDropdownFour = finder.castView(view, R.id.linear_dropdown_four, "field 'mLLDropdownFour'");
    view = finder.findRequiredView(source, R.id.linear_dropdown_five, "field 'mLLDropdownFive'");
    target.mLLDropdownFive = finder.castView(view, R.id.linear_dropdown_five, "field 'mLLDropdownFive'");
    // The five text inputs, text_one through text_five, in numeric order.
    view = finder.findRequiredView(source, R.id.text_one, "field 'mTextOne'");
    target.mTextOne = finder.castView(view, R.id.text_one, "field 'mTextOne'");
    view = finder.findRequiredView(source, R.id.text_two, "field 'mTextTwo'");
    target.mTextTwo = finder.castView(view, R.id.text_two, "field 'mTextTwo'");
    view = finder.findRequiredView(source, R.id.text_three, "field 'mTextThree'");
    target.mTextThree = finder.castView(view, R.id.text_three, "field 'mTextThree'");
    view = finder.findRequiredView(source, R.id.text_four, "field 'mTextFour'");
    target.mTextFour = finder.castView(view, R.id.text_four, "field 'mTextFour'");
    view = finder.findRequiredView(source, R.id.text_five, "field 'mTextFive'");
    target.mTextFive = finder.castView(view, R.id.text_five, "field 'mTextFive'");
    // The five dropdowns, dropdown_one through dropdown_five, in numeric order.
    view = finder.findRequiredView(source, R.id.dropdown_one, "field 'mDropdownOne'");
    target.mDropdownOne = finder.castView(view, R.id.dropdown_one, "field 'mDropdownOne'");
    view = finder.findRequiredView(source, R.id.dropdown_two, "field 'mDropdownTwo'");
    target.mDropdownTwo = finder.castView(view, R.id.dropdown_two, "field 'mDropdownTwo'");
    view = finder.findRequiredView(source, R.id.dropdown_three, "field 'mDropdownThree'");
    target.mDropdownThree = finder.castView(view, R.id.dropdown_three, "field 'mDropdownThree'");
    view = finder.findRequiredView(source, R.id.dropdown_four, "field 'mDropdownFour'");
    target.mDropdownFour = finder.castView(view, R.id.dropdown_four, "field 'mDropdownFour'");
    view = finder.findRequiredView(source, R.id.dropdown_five, "field 'mDropdownFive'");
    target.mDropdownFive = finder.castView(view, R.id.dropdown_five, "field 'mDropdownFive'");
    // Labels for the five text inputs; each id is its input's id with _label appended.
    view = finder.findRequiredView(source, R.id.text_one_label, "field 'mTextOneLabel'");
    target.mTextOneLabel = finder.castView(view, R.id.text_one_label, "field 'mTextOneLabel'");
    view = finder.findRequiredView(source, R.id.text_two_label, "field 'mTextTwoLabel'");
    target.mTextTwoLabel = finder.castView(view, R.id.text_two_label, "field 'mTextTwoLabel'");
    view = finder.findRequiredView(source, R.id.text_three_label, "field 'mTextThreeLabel'");
    target.mTextThreeLabel = finder.castView(view, R.id.text_three_label, "field 'mTextThreeLabel'");
    view = finder.findRequiredView(source, R.id.text_four_label, "field 'mTextFourLabel'");
    target.mTextFourLabel = finder.castView(view, R.id.text_four_label, "field 'mTextFourLabel'");
    view = finder.findRequiredView(source, R.id.text_five_label, "field 'mTextFiveLabel'");
    target.mTextFiveLabel = finder.castView(view, R.id.text_five_label, "field 'mTextFiveLabel'");
    // Labels for the five dropdowns, named the same way as the text labels.
    view = finder.findRequiredView(source, R.id.dropdown_one_label, "field 'mDropdownOneLabel'");
    target.mDropdownOneLabel = finder.castView(view, R.id.dropdown_one_label, "field 'mDropdownOneLabel'");
    view = finder.findRequiredView(source, R.id.dropdown_two_label, "field 'mDropdownTwoLabel'");
    target.mDropdownTwoLabel = finder.castView(view, R.id.dropdown_two_label, "field 'mDropdownTwoLabel'");
    view = finder.findRequiredView(source, R.id.dropdown_three_label, "field 'mDropdownThreeLabel'");
    target.mDropdownThreeLabel = finder.castView(view, R.id.dropdown_three_label, "field 'mDropdownThreeLabel'");
    view = finder.findRequiredView(source, R.id.dropdown_four_label, "field 'mDropdownFourLabel'");
    target.mDropdownFourLabel = finder.castView(view, R.id.dropdown_four_label, "field 'mDropdownFourLabel'");
    view = finder.findRequiredView(source, R.id.dropdown_five_label, "field 'mDropdownFiveLabel'");
    target.mDropdownFiveLabel = finder.castView(view, R.id.dropdown_five_label, "field 'mDropdownFiveLabel'");
    // Field name and id differ here: mDynamicMemberLabel takes active_member_label, so renaming
    // either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.active_member_label, "field 'mDynamicMemberLabel'");
    target.mDynamicMemberLabel = finder.castView(view, R.id.active_member_label, "field 'mDynamicMemberLabel'");
    // paid_members_label goes to mPaidMemberLabel, matching the paid-member group above.
    view = finder.findRequiredView(source, R.id.paid_members_label, "field 'mPaidMemberLabel'");
    target.mPaidMemberLabel = finder.castView(view, R.id.paid_members_label, "field 'mPaidMemberLabel'");
    // Last binding; a failure at any earlier step stops bind there, leaving this and every later
    // field unset while earlier ones keep their views.
    view = finder.findRequiredView(source, R.id.champion_label, "field 'mChampionLabel'");
    target.mChampionLabel = finder.castView(view, R.id.champion_label, "field 'mChampionLabel'");
  }

  /**
   * Clears the fields in the same order bind filled them; after this, any read of these fields by
   * the target gives null.
   */
  @Override public void unbind(T target) {
    // The active-member and paid-member groups, with their yes and no choices.
    target.mLinearActiveMember = null;
    target.mActiveMember = null;
    target.mActiveYes = null;
    target.mActiveNo = null;
    target.mPaidMember = null;
    target.mPaidYes = null;
    target.mPaidNo = null;
    // The approved, proposed, done and previous views.
    target.mApproved = null;
    target.mProposed = null;
    target.mDoneButton = null;
    target.mPrevButton = null;
    // The ten numbered containers, text ones first, then dropdown ones.
    target.mLLTextOne = null;
    target.mLLTextTwo = null;
    target.mLLTextThree = null;
    target.mLLTextFour = null;
    target.mLLTextFive = null;
    target.mLLDropdownOne = null;
    target.mLLDropdownTwo = null;
    target.mLLDropdownThree = null;
    target.mLLDropdownFour = null;
    target.mLLDropdownFive = null;
    // The ten numbered inputs, text ones first, then dropdown ones.
    target.mTextOne = null;
    target.mTextTwo = null;
    target.mTextThree = null;
    target.mTextFour = null;
    target.mTextFive = null;
    target.mDropdownOne = null;
    target.mDropdownTwo = null;
    target.mDropdownThree = null;
    target.mDropdownFour = null;
    target.mDropdownFive = null;
    // The ten numbered labels, text ones first, then dropdown ones.
    target.mTextOneLabel = null;
    target.mTextTwoLabel = null;
    target.mTextThreeLabel = null;
    target.mTextFourLabel = null;
    target.mTextFiveLabel = null;
    target.mDropdownOneLabel = null;
    target.mDropdownTwoLabel = null;
    target.mDropdownThreeLabel = null;
    target.mDropdownFourLabel = null;
    target.mDropdownFiveLabel = null;
    // The three section labels, including mDynamicMemberLabel, which bind filled from
    // active_member_label.
    target.mDynamicMemberLabel = null;
    target.mPaidMemberLabel = null;
    target.mChampionLabel = null;
  }
}
