/*
 * Binds SettingView's version label, update dot, sync label and sync switch, and attaches click
 * listeners to four rows (version update, about, change password, logout), each built from this
 * binder and the target, with descriptors naming the SettingView method each row is for. Unbind
 * clears only the four fields; the clickable rows are not stored in fields, so nothing of theirs
 * is cleared.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class SettingView$$ViewBinder<T extends SettingView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.version_tip = finder.castView(finder.findRequiredView(source,R.id.version_tip,"field 'version_tip'"),R.id.version_tip,"field 'version_tip'");
    target.update_red_point = finder.castView(finder.findRequiredView(source,R.id.update_red_point,"field 'update_red_point'"),R.id.update_red_point,"field 'update_red_point'");
    target.sync_tip = finder.castView(finder.findRequiredView(source,R.id.sync_tip,"field 'sync_tip'"),R.id.sync_tip,"field 'sync_tip'");
    target.sbtn = finder.castView(finder.findRequiredView(source,R.id.net_sync_btn,"field 'sbtn'"),R.id.net_sync_btn,"field 'sbtn'");
    ((View) finder.findRequiredView(source,R.id.version_update,"method 'onVersionUpdateClicked'")).setOnClickListener(new VersionUpdateClickListener(this,target));
    ((View) finder.findRequiredView(source,R.id.about_me,"method 'onAboutMeClicked'")).setOnClickListener(new AboutMeClickListener(this,target));
    ((View) finder.findRequiredView(source,R.id.update_password,"method 'onUpdatePasswordClicked'")).setOnClickListener(new UpdatePasswordClickListener(this,target));
    ((View) finder.findRequiredView(source,R.id.logout,"method 'logout'")).setOnClickListener(new LogoutClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.version_tip = null;
    target.update_red_point = null;
    target.sync_tip = null;
    target.sbtn = null;
  }
}
