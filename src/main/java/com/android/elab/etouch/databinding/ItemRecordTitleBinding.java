/*
 * Binds the item_record_title layout: a LinearLayout root and seven AppCompatTextView children
 * with the same ids as the record row. The inflate overloads inflate the layout and forward the
 * root to bind. bind resolves each child in a fixed order and builds the binding only when every
 * one is present. A missing child stops bind with a NullPointerException that names its resource.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ItemRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root view by a cast, not found by id, so it is identical to getRoot's
   * result.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTalkTime;

  private ItemRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvReceiver, @NonNull AppCompatTextView tvReceiverName,
      @NonNull AppCompatTextView tvSender, @NonNull AppCompatTextView tvSenderName,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTalkTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvEndTime = tvEndTime;
    this.tvReceiver = tvReceiver;
    this.tvReceiverName = tvReceiverName;
    this.tvSender = tvSender;
    this.tvSenderName = tvSenderName;
    this.tvStartTime = tvStartTime;
    this.tvTalkTime = tvTalkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so layout params from the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflation, and it requires a non-null parent.
   */
  @NonNull
  public static ItemRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup. On any null result the break exits with id identifying
    // the view that was not found.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      AppCompatTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      AppCompatTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      AppCompatTextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      // Only reached after all seven children resolved, which is why the constructor can treat
      // every argument as non-null.
      return new ItemRecordTitleBinding((LinearLayout) rootView, itemLayout, tvEndTime, tvReceiver,
          tvReceiverName, tvSender, tvSenderName, tvStartTime, tvTalkTime);
    }
    // For example, when only tv_talk_time is missing, the six earlier lookups succeed, id is left
    // at tv_talk_time, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
