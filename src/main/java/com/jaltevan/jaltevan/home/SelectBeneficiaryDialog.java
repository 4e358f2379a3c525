/*
 * Shows a searchable list of beneficiaries in a dialog, taking the list and the label texts from
 * the target LandingFragment, and opens a OneToOneFragment for the chosen beneficiary. The target
 * fragment must be a LandingFragment and the host activity an ActivityHome, because both are cast
 * without checks. Labels come from the first entry of each language list when one is present, and
 * each label falls back separately to a string resource.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Beneficiary;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.onetoone.adapters.BeneficiaryAdapter;

import java.util.List;

public class SelectBeneficiaryDialog extends DialogFragment {

  @Bind(R.id.beneficiaries_list)
  ListView mBeneficiariesListView;

  @Bind(R.id.beneficiary_search)
  EditText mBeneficiarySearch;

  BeneficiaryAdapter mAdapter;

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogMaterialStyle);
    // Inflated with no parent because the AlertDialog supplies the container once setView hands
    // the view over.
    final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_beneficiary, null);
    builder.setView(view);
    // Binds against the inflated view, since the dialog is built here rather than from a fragment
    // layout; the bound fields are usable only after this call.
    ButterKnife.bind(this, view);
    final LandingFragment landingFragment = (LandingFragment) getTargetFragment();

    // The adapter receives LandingFragment's list directly, and its filter drives the search box
    // below.
    mAdapter = new BeneficiaryAdapter(getActivity(), landingFragment.mBeneficiaryList);
    String mStrSearchMember;
    String mStrCancel;
    String mStrSelectMember;
    List<MultiLanguage> mMultiLanguageList =landingFragment.mMultiLanguageList;
    List<MobileMultiLanguage> mMobMultiLanguageList =landingFragment.mMobileMultiLanguageList;
    // Each label falls back on its own. For example, an entry with a cancel text but no search
    // text gives that cancel text, with the search_beneficiary resource as hint. An empty list
    // uses both resources.
    if (mMultiLanguageList.size()>0){



      MultiLanguage multiLanguage =mMultiLanguageList.get(0);

      if (multiLanguage.getCancel()!=null){

        mStrCancel =multiLanguage.getCancel();

      }
      else {mStrCancel = getString(R.string.cancel);}

      if (multiLanguage.getSearchmember()!=null){

        mStrSearchMember=multiLanguage.getSearchmember();

      }
      else {mStrSearchMember = getString(R.string.search_beneficiary);}




    }

    else {
      mStrCancel=getString(R.string.cancel);
      mStrSearchMember = getString(R.string.search_beneficiary);
    }

    if (mMobMultiLanguageList.size()>0){



      MobileMultiLanguage mobileMultiLanguage =mMobMultiLanguageList.get(0);

      if (mobileMultiLanguage.getSelectmembers()!=null){

        mStrSelectMember =mobileMultiLanguage.getSelectmembers();

      }
      else {mStrSelectMember = getString(R.string.select_beneficiaries);}




    }

    else {

      mStrSelectMember = getString(R.string.select_beneficiaries);
    }









    mBeneficiarySearch.setHint(mStrSearchMember);
    // The only button set is the positive one. It carries the cancel text and just closes the
    // dialog.
    builder.setPositiveButton(mStrCancel, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();


      }
    });
    builder.setTitle(mStrSelectMember);
    final AlertDialog dialog = builder.create();




    // Button styling waits for onShow because the dialog's button views are only available once it
    // has been shown.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface arg0) {

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(getActivity(),R.color.color_primary));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setPadding(0,0,20,0);
      }
    });

    mBeneficiariesListView.setAdapter(mAdapter);
    mBeneficiarySearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Filtering is asynchronous, so the list changes once the adapter publishes its results.
        mAdapter.getFilter().filter(s.toString());
      }
    });
    mBeneficiariesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // The position indexes the adapter's current, possibly filtered, items, so the id comes
        // from the row that was tapped.
        args.putLong("BENEFICIARY_ID", ((Beneficiary) mAdapter.getItem(position)).getId());
        OneToOneFragment oneToOneFragment = new OneToOneFragment();
        oneToOneFragment.setArguments(args);
        // add keeps the current screen under the new fragment, and the named back-stack entry lets
        // Back return to it. commitAllowingStateLoss avoids an exception if the activity state was
        // already saved, but then this change is lost if the activity is later restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ActivityHome) getActivity()).mContentFrame.getId(), oneToOneFragment)
                .addToBackStack("BENEFICIARY_DETAILS")
                .commitAllowingStateLoss();
        // Closes the picker once the details fragment has been queued.
        dismiss();
      }
    });
    builder.setView(view);
    return dialog;
  }




}
