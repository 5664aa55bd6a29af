/*
 * Connects MeView to its inflated layout. bind looks up each id in the source, stores three views
 * in the target's fields and gives six rows click listeners that call back into the target; unbind
 * clears the three fields. A missing id makes findRequiredView throw, with the quoted field or
 * method name in its message, so no view is left half bound without notice.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

/**
 * Binds the doctor's name, avatar and hospital and the six entries of the Me tab; every id is
 * required.
 */
public class MeView$$ViewBinder<T extends MeView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'headImg'");
    // castView casts to the field's declared type, which the assignment decides; if the view has
    // another type, its error names this id and field.
    target.headImg = finder.castView(view, R.id.img_head, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.hospital, "field 'hospital'");
    target.hospital = finder.castView(view, R.id.hospital, "field 'hospital'");
    ((View) finder.findRequiredView(source, R.id.item_doctor, "method 'onDoctorClicked'"))
        .setOnClickListener(new MeDoctorClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_setting, "method 'onSettingClicked'"))
        .setOnClickListener(new MeSettingClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_help, "method 'onHelpClicked'"))
        .setOnClickListener(new MeHelpClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_system_message, "method 'onSystemMessageClicked'"))
        .setOnClickListener(new MeSystemMessageClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_qr, "method 'onQRClicked'"))
        .setOnClickListener(new MeQRClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_contacts, "method 'onContactsClicked'"))
        .setOnClickListener(new MeContactsClickListener(this, target));
  }

  /**
   * Only the field references are dropped; the six click listeners stay on their views and keep
   * their reference to the target.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.name = null;
    target.hospital = null;
  }
}
