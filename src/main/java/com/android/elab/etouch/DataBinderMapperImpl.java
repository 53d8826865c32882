/*
 * Turns a layout id and an inflated root view into the matching binding object, and answers the
 * reverse lookups the data binding runtime asks for. An incoming layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch in getDataBinder picks a case by
 * that constant, and the case checks the root's tag before constructing the binding class.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a property id into its name through InnerBrLookup. All tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.android.elab.etouch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.databinding.ActivityAudioCallBindingImpl;
import com.android.elab.etouch.databinding.ActivityLoginBindingImpl;
import com.android.elab.etouch.databinding.ActivityMainBindingImpl;
import com.android.elab.etouch.databinding.ActivityPayBindingImpl;
import com.android.elab.etouch.databinding.ActivityScanBindingImpl;
import com.android.elab.etouch.databinding.ActivityWelcomeBindingImpl;
import com.android.elab.etouch.databinding.DialogFragmentDeviceBindingImpl;
import com.android.elab.etouch.databinding.DialogPayWechatBindingImpl;
import com.android.elab.etouch.databinding.FragmentAboutBindingImpl;
import com.android.elab.etouch.databinding.FragmentDeviceInfoBindingImpl;
import com.android.elab.etouch.databinding.FragmentFlowBindingImpl;
import com.android.elab.etouch.databinding.FragmentFlowRecordBindingImpl;
import com.android.elab.etouch.databinding.FragmentIvusBindingImpl;
import com.android.elab.etouch.databinding.FragmentMainBindingImpl;
import com.android.elab.etouch.databinding.FragmentMeBindingImpl;
import com.android.elab.etouch.databinding.FragmentNewFriendsBindingImpl;
import com.android.elab.etouch.databinding.FragmentPayBindingImpl;
import com.android.elab.etouch.databinding.FragmentPayBusinessBindingImpl;
import com.android.elab.etouch.databinding.FragmentPayWechatBindingImpl;
import com.android.elab.etouch.databinding.FragmentRemoteRecordBindingImpl;
import com.android.elab.etouch.databinding.FragmentScanBindingImpl;
import com.android.elab.etouch.databinding.FragmentUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes. DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl; a root view whose tag is not "layout/<name>_0" is
 * refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not registered here". A new layout
   * needs four things: a fresh constant above 22, an entry in the static block below, a case in
   * the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCALL = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  private static final int LAYOUT_ACTIVITYPAY = 4;
  private static final int LAYOUT_ACTIVITYSCAN = 5;
  private static final int LAYOUT_ACTIVITYWELCOME = 6;
  private static final int LAYOUT_DIALOGFRAGMENTDEVICE = 7;
  private static final int LAYOUT_DIALOGPAYWECHAT = 8;
  private static final int LAYOUT_FRAGMENTABOUT = 9;
  private static final int LAYOUT_FRAGMENTDEVICEINFO = 10;
  private static final int LAYOUT_FRAGMENTFLOW = 11;
  private static final int LAYOUT_FRAGMENTFLOWRECORD = 12;
  private static final int LAYOUT_FRAGMENTIVUS = 13;
  private static final int LAYOUT_FRAGMENTMAIN = 14;
  private static final int LAYOUT_FRAGMENTME = 15;
  private static final int LAYOUT_FRAGMENTNEWFRIENDS = 16;
  private static final int LAYOUT_FRAGMENTPAY = 17;
  private static final int LAYOUT_FRAGMENTPAYBUSINESS = 18;
  private static final int LAYOUT_FRAGMENTPAYWECHAT = 19;
  private static final int LAYOUT_FRAGMENTREMOTERECORD = 20;
  private static final int LAYOUT_FRAGMENTSCAN = 21;
  private static final int LAYOUT_FRAGMENTUSERINFO = 22;

  /**
   * Keyed by the layoutId values callers pass in and valued by the local constants above; the
   * initial capacity of 22 matches the entry count, though the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a layout with the constant whose case below expects the tag
    // "layout/<same name>_0". Pairing a layout with another layout's constant would make every
    // bind of that layout fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_audio_call, LAYOUT_ACTIVITYAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.dialog_fragment_device, LAYOUT_DIALOGFRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.dialog_pay_wechat, LAYOUT_DIALOGPAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_flow, LAYOUT_FRAGMENTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_flow_record, LAYOUT_FRAGMENTFLOWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_ivus, LAYOUT_FRAGMENTIVUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_new_friends, LAYOUT_FRAGMENTNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_pay_business, LAYOUT_FRAGMENTPAYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_pay_wechat, LAYOUT_FRAGMENTPAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_remote_record, LAYOUT_FRAGMENTREMOTERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.elab.etouch.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
  }

  /**
   * Returns null when layoutId is not registered here. A registered layout must come with a root
   * whose tag is exactly its "layout/<name>_0" string; any other tag, or none, throws instead of
   * returning null. The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_me the lookup yields 15, which selects the LAYOUT_FRAGMENTME
    // case. For a layoutId never put in the table it yields 0, the test below fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper, so a foreign
      // layout with an untagged root still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with equals on one expected string, so a tag of any other type
      // or spelling reaches that case's throw. No case falls through to the next, since each one
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOCALL: {
          if ("layout/activity_audio_call_0".equals(tag)) {
            // The new binding maps the view tree and schedules its first rebind in its own
            // constructor.
            return new ActivityAudioCallBindingImpl(component, view);
          }
          // The message carries the received tag; for example, a root tagged
          // "layout/fragment_me_0" bound as activity_audio_call reports that string.
          throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // This method keeps no cache, so each call constructs a fresh binding, even for a view
            // that was bound before.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDEVICE: {
          if ("layout/dialog_fragment_device_0".equals(tag)) {
            return new DialogFragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYWECHAT: {
          if ("layout/dialog_pay_wechat_0".equals(tag)) {
            return new DialogPayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOW: {
          if ("layout/fragment_flow_0".equals(tag)) {
            return new FragmentFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWRECORD: {
          if ("layout/fragment_flow_record_0".equals(tag)) {
            return new FragmentFlowRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIVUS: {
          if ("layout/fragment_ivus_0".equals(tag)) {
            return new FragmentIvusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ivus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFRIENDS: {
          if ("layout/fragment_new_friends_0".equals(tag)) {
            return new FragmentNewFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYBUSINESS: {
          if ("layout/fragment_pay_business_0".equals(tag)) {
            return new FragmentPayBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWECHAT: {
          if ("layout/fragment_pay_wechat_0".equals(tag)) {
            return new FragmentPayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERECORD: {
          if ("layout/fragment_remote_record_0".equals(tag)) {
            return new FragmentRemoteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, because all 22 constants have a case and every
    // case returns or throws.
    return null;
  }

  /**
   * Counterpart of the single-view getDataBinder, taking several root views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a merge root bind several views; none of this app's layouts has one.
    if(views == null || views.length == 0) {
      // A null or empty array returns here, before the lookup, which also keeps views[0] below
      // from failing.
      return null;
    }
    // Same lookup and same "0 means absent" rule as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered layout whose first view has no tag
      // throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a registered layout whose first view is tagged leaves the switch, and the
      // method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/fragment_me_0" back to R.layout.fragment_me. 0 is the
   * not-found value for both a null tag and an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes it for the first time, so its map is built
    // only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id back into its name. SparseArray.get returns null for an id without an
   * entry, so 0 gives "_all" and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the adapters library's mapper so that the merged mapper registers it as well. A new list
   * and a new mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first use of sKeys rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Only key 0 exists, matching BR._all. The id is written as a literal here, so the two values
     * must be kept equal by hand.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, with tag strings in place of local constants; like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts, so
      // getLayoutId and getDataBinder agree on which tags are valid. A spelling change in one
      // place must be made in the other.
      sKeys.put("layout/activity_audio_call_0", com.android.elab.etouch.R.layout.activity_audio_call);
      sKeys.put("layout/activity_login_0", com.android.elab.etouch.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.android.elab.etouch.R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", com.android.elab.etouch.R.layout.activity_pay);
      sKeys.put("layout/activity_scan_0", com.android.elab.etouch.R.layout.activity_scan);
      sKeys.put("layout/activity_welcome_0", com.android.elab.etouch.R.layout.activity_welcome);
      sKeys.put("layout/dialog_fragment_device_0", com.android.elab.etouch.R.layout.dialog_fragment_device);
      sKeys.put("layout/dialog_pay_wechat_0", com.android.elab.etouch.R.layout.dialog_pay_wechat);
      sKeys.put("layout/fragment_about_0", com.android.elab.etouch.R.layout.fragment_about);
      sKeys.put("layout/fragment_device_info_0", com.android.elab.etouch.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_flow_0", com.android.elab.etouch.R.layout.fragment_flow);
      sKeys.put("layout/fragment_flow_record_0", com.android.elab.etouch.R.layout.fragment_flow_record);
      sKeys.put("layout/fragment_ivus_0", com.android.elab.etouch.R.layout.fragment_ivus);
      sKeys.put("layout/fragment_main_0", com.android.elab.etouch.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.android.elab.etouch.R.layout.fragment_me);
      sKeys.put("layout/fragment_new_friends_0", com.android.elab.etouch.R.layout.fragment_new_friends);
      sKeys.put("layout/fragment_pay_0", com.android.elab.etouch.R.layout.fragment_pay);
      sKeys.put("layout/fragment_pay_business_0", com.android.elab.etouch.R.layout.fragment_pay_business);
      sKeys.put("layout/fragment_pay_wechat_0", com.android.elab.etouch.R.layout.fragment_pay_wechat);
      sKeys.put("layout/fragment_remote_record_0", com.android.elab.etouch.R.layout.fragment_remote_record);
      sKeys.put("layout/fragment_scan_0", com.android.elab.etouch.R.layout.fragment_scan);
      sKeys.put("layout/fragment_user_info_0", com.android.elab.etouch.R.layout.fragment_user_info);
    }
  }
}
