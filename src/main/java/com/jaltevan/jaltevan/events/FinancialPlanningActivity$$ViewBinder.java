/*
 * Connects the activity's @Bind fields to their views through ButterKnife. bind looks up each
 * required view id in the source, casts it to the field's type and stores it on the target. unbind
 * clears the same eight fields. ButterKnife.bind(this) in the activity's onCreate drives bind. The
 * activity reads these fields only after that call.
 */
package com.jaltevan.jaltevan.events;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class FinancialPlanningActivity$$ViewBinder<T extends FinancialPlanningActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.select_date, "field 'mEditTextFinPlanDate'");
		target.mEditTextFinPlanDate = finder.castView(view, R.id.select_date, "field 'mEditTextFinPlanDate'");
		view = finder.findRequiredView(source, R.id.member_name, "field 'mEditTextMember_Name'");
		target.mEditTextMember_Name = finder.castView(view, R.id.member_name, "field 'mEditTextMember_Name'");
		view = finder.findRequiredView(source, R.id.add_financial_plan, "field 'mButtonAddFinPlan'");
		target.mButtonAddFinPlan = finder.castView(view, R.id.add_financial_plan, "field 'mButtonAddFinPlan'");
		view = finder.findRequiredView(source, R.id.cancel_button, "field 'mButtonancel'");
		target.mButtonancel = finder.castView(view, R.id.cancel_button, "field 'mButtonancel'");
		view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
		target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
		view = finder.findRequiredView(source, R.id.date_label, "field 'mDateLabel'");
		target.mDateLabel = finder.castView(view, R.id.date_label, "field 'mDateLabel'");
		view = finder.findRequiredView(source, R.id.member_label, "field 'mMemberLabel'");
		target.mMemberLabel = finder.castView(view, R.id.member_label, "field 'mMemberLabel'");
		view = finder.findRequiredView(source, R.id.financial_goal_label, "field 'mFinancialGoalLabel'");
		target.mFinancialGoalLabel = finder.castView(view, R.id.financial_goal_label, "field 'mFinancialGoalLabel'");
	}

	/**
	 * Nulls exactly the fields that bind set, so the target stops holding views after unbinding.
	 */
	@Override public void unbind(T target) {
		target.mEditTextFinPlanDate = null;
		target.mEditTextMember_Name = null;
		target.mButtonAddFinPlan = null;
		target.mButtonancel = null;
		target.mListView = null;
		target.mDateLabel = null;
		target.mMemberLabel = null;
		target.mFinancialGoalLabel = null;
	}
}
