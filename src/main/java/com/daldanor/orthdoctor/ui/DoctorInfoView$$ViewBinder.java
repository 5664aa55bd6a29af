/*
 * Wires DoctorInfoView's seven display fields to views in the inflated layout and sets click
 * listeners on seven row views, each listener built with this binder and the target. Each lookup
 * calls findRequiredView and then castView to the field's declared type, with a description string
 * to report if the id is missing. unbind nulls only the seven display fields; the click listeners
 * stay on their views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

/**
 * The type bound lets this one binder serve DoctorInfoView and any subclass of it.
 */
public class DoctorInfoView$$ViewBinder<T extends DoctorInfoView> implements ViewBinder<T> {
  /**
   * The source is the object searched for ids; DoctorInfoView passes itself through
   * ButterKnife.bind(this).
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.img_head, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.gender = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findRequiredView(source, R.id.occupation, "field 'occupation'");
    target.occupation = finder.castView(view, R.id.occupation, "field 'occupation'");
    view = finder.findRequiredView(source, R.id.hospital, "field 'hospital'");
    target.hospital = finder.castView(view, R.id.hospital, "field 'hospital'");
    view = finder.findRequiredView(source, R.id.adv, "field 'adv'");
    target.adv = finder.castView(view, R.id.adv, "field 'adv'");
    view = finder.findRequiredView(source, R.id.bio, "field 'bio'");
    target.bio = finder.castView(view, R.id.bio, "field 'bio'");
    ((View) finder.findRequiredView(source, R.id.item_gender, "method 'onGenderClicked'"))
            .setOnClickListener(new DoctorGenderClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_name, "method 'onNameClicked'"))
            .setOnClickListener(new DoctorNameClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_bio, "method 'onBioClicked'"))
            .setOnClickListener(new DoctorBioClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_occupation, "method 'onOccupationClicked'"))
            .setOnClickListener(new DoctorOccupationClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_head, "method 'onHeadClicked'"))
            .setOnClickListener(new DoctorHeadClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_hospital, "method 'onHospitalClicked'"))
            .setOnClickListener(new DoctorHospitalClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.item_advs, "method 'onAdvsClicked'"))
            .setOnClickListener(new DoctorAdvsClickListener(this, target));
  }

  /**
   * Called when the binding is released; any later use of these fields finds null.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.name = null;
    target.gender = null;
    target.occupation = null;
    target.hospital = null;
    target.adv = null;
    target.bio = null;
  }
}
