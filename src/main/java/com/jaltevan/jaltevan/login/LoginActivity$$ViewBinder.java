/*
 * Looks up the login screen's username field, password field and sign-in button by id, casts each
 * to the activity's field type, and sets all three back to null on unbind.
 */
package com.jaltevan.jaltevan.login;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order, and a missing id throws at once, so any later fields stay
    // unbound.
    view = finder.findRequiredView(source, R.id.login_username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.login_username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.login_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.sign_in, "field 'mSignIn'");
    target.mSignIn = finder.castView(view, R.id.sign_in, "field 'mSignIn'");
  }

  @Override public void unbind(T target) {
    target.mUsername = null;
    target.mPassword = null;
    target.mSignIn = null;
  }
}
