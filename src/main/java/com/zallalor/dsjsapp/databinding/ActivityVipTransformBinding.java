package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.activity_vip_transform (move the VIP to another phone number). The
 * title bar is the included top_bar, reached through topBar.
 */
public final class ActivityVipTransformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMyPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvCodeGet;

  @NonNull
  public final TextView tvTransform;

  private ActivityVipTransformBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMyPhone, @NonNull EditText etPhone, @NonNull TopBarBinding topBar,
      @NonNull TextView tvCodeGet, @NonNull TextView tvTransform) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMyPhone = etMyPhone;
    this.etPhone = etPhone;
    this.topBar = topBar;
    this.tvCodeGet = tvCodeGet;
    this.tvTransform = tvTransform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent only supplies its layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vip_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTransformBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_my_phone;
      EditText etMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMyPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The include is checked here; the views inside it are checked by TopBarBinding.bind.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_code_get;
      TextView tvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_transform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVipTransformBinding((LinearLayout) rootView, etCode, etMyPhone, etPhone,
          binding_topBar, tvCodeGet, tvTransform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
