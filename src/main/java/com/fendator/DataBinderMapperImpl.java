/*
 * Resolves Android data binding for the app's 54 layouts: given a layout resource id and an
 * inflated root view, it picks the binding class for that layout and constructs it on the view.
 * LAYOUT_ID_TO_CODE turns the resource id into a small code that selects a switch case. The root
 * view's tag is then checked against that layout's expected tag string, and only after that check
 * is the binding built. LayoutTagLookup holds the reverse path, from tag string back to resource
 * id, for getLayoutId. The two static tables and the switch must list the same layouts, while
 * collectDependencies and convertBrIdToString supply the dependent mapper and the names of the
 * variable ids.
 */
package com.fendator;

import app.binding.FragmentBlogsBindingImpl;
import app.binding.FragmentOffersBindingImpl;
import app.binding.InvoiceItemBindingImpl;
import app.binding.DoctorCardBindingImpl;
import app.binding.ForgotPasswordBinding;
import app.binding.ReserveFormBinding;
import app.binding.CartPaymentBinding;
import app.binding.LinearOfferItemBindingImpl;
import app.binding.VerticalServiceItemBindingImpl;
import app.binding.MainLayoutBindingImpl;
import app.binding.BranchDetailsBindingImpl;
import app.binding.PrivacyListBindingImpl;
import app.binding.BranchItemBinding;
import app.binding.WebPageBinding;
import app.binding.ContactFormBinding;
import app.binding.NavMenuBinding;
import app.binding.NotificationItemBinding;
import app.binding.RegisterBinding;
import app.binding.FragmentDoctorDetailsBindingImpl;
import app.binding.ScheduleSessionsBinding;
import app.binding.OfferItemBinding;
import app.binding.CenterBinding;
import app.binding.DoctorsBinding;
import app.binding.StatusScreenBinding;
import app.binding.PageBinding;
import app.binding.BlogCardBinding;
import app.binding.HomeMenuBinding;
import app.binding.BookingFormBinding;
import app.binding.ScheduleDetailBinding;
import app.binding.DepartmentCardItemBinding;
import app.binding.EmptyStateListBinding;
import app.binding.FragmentServiceDetailsBindingImpl;
import app.binding.DepartmentTitleBinding;
import app.binding.CatSelectedItemBindingImpl;
import app.binding.HomeBinding;
import app.binding.EmptyListBinding;
import app.binding.SendGiftDialogBindingImpl;
import app.binding.CheckBoxItemBindingImpl;
import app.binding.ConditionalContainerBinding;
import app.binding.TitleContentBinding;
import app.binding.SessionItemBinding;
import app.binding.ResourceStringFormatter;
import app.binding.WalletBalanceBinding;
import app.binding.ProfileEditBinding;
import app.binding.ScheduleQrBinding;
import app.binding.DoctorInfoBinding;
import app.binding.NotificationsBinding;
import app.binding.ImageDialogBinding;
import app.binding.SliderItemBindingImpl;
import app.binding.ContentCardBinding;
import app.binding.OfferDetailsBindingImpl;
import app.binding.HorizontalOfferItemBindingImpl;
import app.binding.ButtonTextBindingImpl;
import app.binding.FragmentBlogDetailsBindingImpl;
import app.binding.LoginFormBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is final, and all state is static and filled once in static initializers when the
 * class is initialized, so instances hold nothing of their own and any two instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case codes 1 to 54 read by getDataBinder.
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats any code not above 0 as an unknown layout, so a code of 0 could never reach its case.
   */
  public static final SparseIntArray LAYOUT_ID_TO_CODE;

  static {
    // The capacity of 54 matches the number of entries put below; it is only a starting size, and
    // the array grows if more are added.
    LAYOUT_ID_TO_CODE = new SparseIntArray(54);
    // Entries run in alphabetical order of layout name, with codes counting up by one. A new
    // layout needs a code used nowhere else and a matching case in the switch. If two layouts
    // shared a code, both would reach one case, and the tag check there would reject the layout it
    // does not expect. Example: R.layout.activity_forget_pwd maps to 1, so getDataBinder for that
    // id takes case 1 and builds a ForgotPasswordBinding.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_forget_pwd, 1);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_home, 2);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_login, 3);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_sign_up, 4);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_splash, 5);
    LAYOUT_ID_TO_CODE.put(R.layout.blog_item, 6);
    LAYOUT_ID_TO_CODE.put(R.layout.cat_item, 7);
    LAYOUT_ID_TO_CODE.put(R.layout.cat_selected_item, 8);
    LAYOUT_ID_TO_CODE.put(R.layout.check_box_item, 9);
    LAYOUT_ID_TO_CODE.put(R.layout.doctor_item, 10);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_about_us, 11);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_blog_details, 12);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_blogs, 13);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_booking_appointment, 14);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_branch_details, 15);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_contact_us, 16);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_doctor_details, 17);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_doctors, 18);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_guide_app, 19);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_invoice, 20);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_main, 21);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_map, 22);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_my_balance, 23);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_notifications, 24);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_offer_details, 25);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_offers, 26);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_pending_offers, 27);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_privacy_policy, 28);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_profile, 29);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_reservation_details, 30);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_schedule, 31);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_schedule_details, 32);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_service_details, 33);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_services, 34);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_terms, 35);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_update_profile, 36);
    LAYOUT_ID_TO_CODE.put(R.layout.golden_hour_dialog, 37);
    LAYOUT_ID_TO_CODE.put(R.layout.horizontal_offer_item, 38);
    LAYOUT_ID_TO_CODE.put(R.layout.invoice_item, 39);
    LAYOUT_ID_TO_CODE.put(R.layout.linear_offer_item, 40);
    LAYOUT_ID_TO_CODE.put(R.layout.map_item, 41);
    LAYOUT_ID_TO_CODE.put(R.layout.notification_item, 42);
    LAYOUT_ID_TO_CODE.put(R.layout.offer_item, 43);
    LAYOUT_ID_TO_CODE.put(R.layout.privacy_item, 44);
    LAYOUT_ID_TO_CODE.put(R.layout.schedule_item, 45);
    LAYOUT_ID_TO_CODE.put(R.layout.selected_item, 46);
    LAYOUT_ID_TO_CODE.put(R.layout.send_gift_dialog, 47);
    LAYOUT_ID_TO_CODE.put(R.layout.session_item, 48);
    LAYOUT_ID_TO_CODE.put(R.layout.show_qr_code_dialog, 49);
    LAYOUT_ID_TO_CODE.put(R.layout.slider_item, 50);
    LAYOUT_ID_TO_CODE.put(R.layout.time_item, 51);
    LAYOUT_ID_TO_CODE.put(R.layout.vertical_doctor_item, 52);
    LAYOUT_ID_TO_CODE.put(R.layout.vertical_service_item, 53);
    // 54 is the highest code and matches the last case of the switch. A code that has no case
    // leaves the switch, and getDataBinder then returns null for it instead of throwing.
    LAYOUT_ID_TO_CODE.put(R.layout.webview_dialog, 54);
  }

  /**
   * Returns a new one-element list on each call, holding the mapper from the androidx.databinding
   * baseAdapters library, so the data binding runtime can consult that mapper as well; nothing in
   * this class calls it directly.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the case code for layoutId, requires a non-null tag on view, and then returns the
   * binding for that layout, throws when the tag is wrong, or returns null when layoutId is not in
   * LAYOUT_ID_TO_CODE. Which binding is built depends only on layoutId; the tag is checked but
   * never used to choose. Example: layoutId R.layout.fragment_map gives code 22, and a view tagged
   * "layout/fragment_map_0" yields a ConditionalContainerBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so the id of a layout without data
    // binding yields 0 here rather than an exception.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    // Only codes above 0 go on to the tag check, so for an unknown layout a view without a tag is
    // not an error, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as Object, since a view tag can hold any type; it is
      // compared only by the equals calls in the cases.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch is reached, a
      // different type from the per-case error, so a handler for IllegalArgumentException alone
      // does not catch it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule. The tag must equal the exact string also listed in
      // LayoutTagLookup, or the call throws IllegalArgumentException naming the layout. The
      // comparison is equals on a string literal, so a tag that is not a String never matches. A
      // binding class is not always named after its layout file, so check the case itself to see
      // which class a layout produces.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ForgotPasswordBinding(view, component);
          }
          // Reached when a tag is present but is not the expected string. Example: if the view
          // passed with R.layout.activity_forget_pwd carries "layout/activity_home_0", case 1
          // still runs because layoutId chose it, and the call throws here rather than building
          // the home layout's binding.
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for activity_forget_pwd is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for activity_home is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for activity_login is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new RegisterBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new CenterBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/blog_item_0".equals(tag)) {
            return new BlogCardBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for blog_item is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/cat_item_0".equals(tag)) {
            return new DepartmentCardItemBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for cat_item is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/cat_selected_item_0".equals(tag)) {
            return new CatSelectedItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for cat_selected_item is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/check_box_item_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for check_box_item is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/doctor_item_0".equals(tag)) {
            return new DoctorInfoBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for doctor_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new ContentCardBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_about_us is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_blog_details_0".equals(tag)) {
            return new FragmentBlogDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_blog_details is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_blogs_0".equals(tag)) {
            return new FragmentBlogsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_blogs is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_booking_appointment_0".equals(tag)) {
            return new ReserveFormBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_booking_appointment is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_branch_details_0".equals(tag)) {
            return new BranchDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_branch_details is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactFormBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_contact_us is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_doctor_details_0".equals(tag)) {
            return new FragmentDoctorDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_doctor_details is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_doctors_0".equals(tag)) {
            return new DoctorsBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_doctors is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_guide_app_0".equals(tag)) {
            return new HomeMenuBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_guide_app is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new EmptyStateListBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_invoice is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new ConditionalContainerBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_map is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_my_balance_0".equals(tag)) {
            return new WalletBalanceBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_my_balance is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new OfferDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_offer_details is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_offers is invalid. Received: ", tag));
        }
        // Example: a view inflated from fragment_pending_offers and tagged
        // "layout/fragment_pending_offers_0" returns a CartPaymentBinding. Tagged
        // "layout/fragment_offers_0" instead, it throws below, even though that string is the
        // valid tag of code 26, because each case accepts only its own string.
        case  27: {
          if ("layout/fragment_pending_offers_0".equals(tag)) {
            return new CartPaymentBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_pending_offers is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new PrivacyListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_privacy_policy is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new NavMenuBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_reservation_details_0".equals(tag)) {
            return new ScheduleSessionsBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_reservation_details is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new StatusScreenBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_schedule is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_schedule_details_0".equals(tag)) {
            return new BookingFormBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_schedule_details is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new FragmentServiceDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_service_details is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new EmptyListBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_services is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new TitleContentBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_terms is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_update_profile_0".equals(tag)) {
            return new ProfileEditBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for fragment_update_profile is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/golden_hour_dialog_0".equals(tag)) {
            return new ImageDialogBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for golden_hour_dialog is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/horizontal_offer_item_0".equals(tag)) {
            return new HorizontalOfferItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for horizontal_offer_item is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for invoice_item is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/linear_offer_item_0".equals(tag)) {
            return new LinearOfferItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for linear_offer_item is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/map_item_0".equals(tag)) {
            return new BranchItemBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for map_item is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for notification_item is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/offer_item_0".equals(tag)) {
            return new OfferItemBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for offer_item is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/privacy_item_0".equals(tag)) {
            return new PageBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for privacy_item is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/schedule_item_0".equals(tag)) {
            return new ScheduleDetailBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for schedule_item is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/selected_item_0".equals(tag)) {
            return new DepartmentTitleBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for selected_item is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/send_gift_dialog_0".equals(tag)) {
            return new SendGiftDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for send_gift_dialog is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/session_item_0".equals(tag)) {
            return new SessionItemBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for session_item is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/show_qr_code_dialog_0".equals(tag)) {
            return new ScheduleQrBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for show_qr_code_dialog is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/slider_item_0".equals(tag)) {
            return new SliderItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for slider_item is invalid. Received: ", tag));
        }
        // Example: time_item, code 51, builds a ButtonTextBindingImpl, and passing the same tag
        // string to getLayoutId gives back R.layout.time_item, so the two tables agree for this
        // layout.
        case  51: {
          if ("layout/time_item_0".equals(tag)) {
            return new ButtonTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for time_item is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/vertical_doctor_item_0".equals(tag)) {
            return new DoctorCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for vertical_doctor_item is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/vertical_service_item_0".equals(tag)) {
            return new VerticalServiceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for vertical_service_item is invalid. Received: ", tag));
        }
        // A new layout is added by following this pattern: its code from LAYOUT_ID_TO_CODE, its
        // tag string as listed in LayoutTagLookup, the binding class to construct, and the layout
        // name in the error message.
        case  54: {
          if ("layout/webview_dialog_0".equals(tag)) {
            return new WebPageBinding(view, component);
          }
          throw new IllegalArgumentException(ResourceStringFormatter.format("The tag for webview_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the code is 0, that is when layoutId is absent from LAYOUT_ID_TO_CODE,
    // because each case from 1 to 54 either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. An empty array returns null before
   * any lookup, and views must not be null since its length is read first. For a known layout only
   * the null-tag check runs; the method then returns null, as it does for unknown layouts, so this
   * path never constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of the binding variable ids: 0 is BR._all, 1 the item model that item layouts take
   * through their typed setter, and 2 the view model of screen and dialog layouts.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The bounds test stops out-of-range ids from reaching the array: localId 2 gives "viewModel",
    // while 3 or -1 give null instead of an ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Indexed by variable id, so the order must match the ids named in the comment above
   * convertBrIdToString. It is declared after the method that reads it, which works because static
   * fields are set when the class is initialized, before any instance method runs.
   */
  private static final String[] BR_NAMES = {"_all", "item", "viewModel"};

  /**
   * Reverse of the tag check: turns a tag string into the layout resource id and returns 0 for a
   * null or unknown tag. Example: "layout/session_item_0" gives R.layout.session_item, while
   * "layout/session_item" without the suffix gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value that an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The null test must come before unboxing, since auto-unboxing a null Integer throws
    // NullPointerException; 0 then stands for no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public static final class LayoutTagLookup {

    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are layout
     * resource ids. Together with LAYOUT_ID_TO_CODE this map links tag, resource id and case code
     * for every layout. It is filled once in the static block below and read by getLayoutId.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID;

    static {
      // 54 matches the number of entries that follow; it is an initial capacity, not a limit.
      TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(54);
      // Each key is the layout file name wrapped in "layout/" and "_0". These strings must stay
      // character-for-character equal to the literals in the switch cases, or getLayoutId and
      // getDataBinder would disagree about a layout.
      TAG_TO_LAYOUT_ID.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      TAG_TO_LAYOUT_ID.put("layout/activity_home_0", R.layout.activity_home);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_0", R.layout.activity_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      TAG_TO_LAYOUT_ID.put("layout/activity_splash_0", R.layout.activity_splash);
      TAG_TO_LAYOUT_ID.put("layout/blog_item_0", R.layout.blog_item);
      TAG_TO_LAYOUT_ID.put("layout/cat_item_0", R.layout.cat_item);
      TAG_TO_LAYOUT_ID.put("layout/cat_selected_item_0", R.layout.cat_selected_item);
      TAG_TO_LAYOUT_ID.put("layout/check_box_item_0", R.layout.check_box_item);
      TAG_TO_LAYOUT_ID.put("layout/doctor_item_0", R.layout.doctor_item);
      TAG_TO_LAYOUT_ID.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      TAG_TO_LAYOUT_ID.put("layout/fragment_blog_details_0", R.layout.fragment_blog_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_blogs_0", R.layout.fragment_blogs);
      TAG_TO_LAYOUT_ID.put("layout/fragment_booking_appointment_0", R.layout.fragment_booking_appointment);
      TAG_TO_LAYOUT_ID.put("layout/fragment_branch_details_0", R.layout.fragment_branch_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      TAG_TO_LAYOUT_ID.put("layout/fragment_doctor_details_0", R.layout.fragment_doctor_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_doctors_0", R.layout.fragment_doctors);
      TAG_TO_LAYOUT_ID.put("layout/fragment_guide_app_0", R.layout.fragment_guide_app);
      TAG_TO_LAYOUT_ID.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
      TAG_TO_LAYOUT_ID.put("layout/fragment_main_0", R.layout.fragment_main);
      TAG_TO_LAYOUT_ID.put("layout/fragment_map_0", R.layout.fragment_map);
      TAG_TO_LAYOUT_ID.put("layout/fragment_my_balance_0", R.layout.fragment_my_balance);
      TAG_TO_LAYOUT_ID.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      TAG_TO_LAYOUT_ID.put("layout/fragment_offer_details_0", R.layout.fragment_offer_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_offers_0", R.layout.fragment_offers);
      TAG_TO_LAYOUT_ID.put("layout/fragment_pending_offers_0", R.layout.fragment_pending_offers);
      TAG_TO_LAYOUT_ID.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      TAG_TO_LAYOUT_ID.put("layout/fragment_profile_0", R.layout.fragment_profile);
      TAG_TO_LAYOUT_ID.put("layout/fragment_reservation_details_0", R.layout.fragment_reservation_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      TAG_TO_LAYOUT_ID.put("layout/fragment_schedule_details_0", R.layout.fragment_schedule_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_service_details_0", R.layout.fragment_service_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_services_0", R.layout.fragment_services);
      TAG_TO_LAYOUT_ID.put("layout/fragment_terms_0", R.layout.fragment_terms);
      TAG_TO_LAYOUT_ID.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      TAG_TO_LAYOUT_ID.put("layout/golden_hour_dialog_0", R.layout.golden_hour_dialog);
      TAG_TO_LAYOUT_ID.put("layout/horizontal_offer_item_0", R.layout.horizontal_offer_item);
      TAG_TO_LAYOUT_ID.put("layout/invoice_item_0", R.layout.invoice_item);
      TAG_TO_LAYOUT_ID.put("layout/linear_offer_item_0", R.layout.linear_offer_item);
      TAG_TO_LAYOUT_ID.put("layout/map_item_0", R.layout.map_item);
      TAG_TO_LAYOUT_ID.put("layout/notification_item_0", R.layout.notification_item);
      TAG_TO_LAYOUT_ID.put("layout/offer_item_0", R.layout.offer_item);
      TAG_TO_LAYOUT_ID.put("layout/privacy_item_0", R.layout.privacy_item);
      TAG_TO_LAYOUT_ID.put("layout/schedule_item_0", R.layout.schedule_item);
      TAG_TO_LAYOUT_ID.put("layout/selected_item_0", R.layout.selected_item);
      TAG_TO_LAYOUT_ID.put("layout/send_gift_dialog_0", R.layout.send_gift_dialog);
      TAG_TO_LAYOUT_ID.put("layout/session_item_0", R.layout.session_item);
      TAG_TO_LAYOUT_ID.put("layout/show_qr_code_dialog_0", R.layout.show_qr_code_dialog);
      TAG_TO_LAYOUT_ID.put("layout/slider_item_0", R.layout.slider_item);
      TAG_TO_LAYOUT_ID.put("layout/time_item_0", R.layout.time_item);
      TAG_TO_LAYOUT_ID.put("layout/vertical_doctor_item_0", R.layout.vertical_doctor_item);
      TAG_TO_LAYOUT_ID.put("layout/vertical_service_item_0", R.layout.vertical_service_item);
      // The last entry pairs with code 54 and case 54. A layout present in LAYOUT_ID_TO_CODE but
      // missing here would still bind through getDataBinder, while getLayoutId returned 0 for its
      // tag.
      TAG_TO_LAYOUT_ID.put("layout/webview_dialog_0", R.layout.webview_dialog);
    }
  }
}
