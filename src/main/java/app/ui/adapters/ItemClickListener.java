/*
 * Dispatches row clicks from several adapters through one listener class. The type fixed at
 * construction picks a branch, which casts the stored holder and Parcelable item back to the
 * concrete holder and model and reads the owning fragment through that holder's adapter. Each
 * branch then navigates with the nav_host_fragment controller, updates an offer selection, or
 * opens an invoice in a full-screen web dialog. Most navigation branches also set the activity's
 * tv_title text to the item's name. The holder, item and type must match, since a mismatch fails
 * at the casts with ClassCastException.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.binding.WebPageBindingBase;
import app.blogs.ui.ActionBlogsToBlogDetails;
import doctors.BookingConsultationAction;
import doctors.DoctorDetailsAction;
import doctors.DoctorsFragmentArgs;
import app.home.HomeClickListener;
import app.home.navigation.ActionMainFragmentToDoctorDetailsFragment;
import app.home.navigation.ActionMainFragmentToMapFragment;
import app.home.navigation.ActionMainFragmentToOffersFragment;
import app.home.navigation.ActionMainFragmentToServicesFragment;
import app.welvaro.bindings.TouchListener;
import app.services.navigation.ServiceDetailsAction;
import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.OfferItem;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Service;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.doctors.DoctorsFragment;
import com.fendator.ui.views.home.main.MainFragment;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;
import com.fendator.ui.views.home.services.ServicesFragment;

import java.util.HashMap;


// type selects which adapter the clicked holder and item come from
public final class ItemClickListener implements View.OnClickListener {

    /**
     * type picks the adapter this click came from: 0 department categories, 1 DoctorAdapter, 2
     * OfferItemsAdapter checkbox, 3 blogs, 4 PagedDoctorAdapter, 5 invoices. Any other value is
     * treated as a service row.
     */
    public final int type;
    /**
     * Kept so that the branch can reach its adapter, and through it the fragment, at click time.
     */
    public final BaseViewHolder holder;
    /**
     * Typed as Parcelable. Each branch casts it to the model its type implies.
     */
    public final Parcelable item;

    public ItemClickListener(BaseViewHolder holder, Parcelable item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                DepartmentCategoryAdapter.CategoryViewHolder viewHolder = (DepartmentCategoryAdapter.CategoryViewHolder) holder;
                Department item = (Department) this.item;
                // This branch reaches the adapter through getBindingAdapter rather than a holder
                // field. Its listener must be a MainFragment.
                MainFragment fragment = (MainFragment) ((DepartmentCategoryAdapter) viewHolder.getBindingAdapter()).listener;
                NavDirections directions;
                // The department id picks the destination. An id of -1 opens services, and -2
                // opens the map with every branch. Any other id, for example 7, opens the offers
                // list with pageType "departments" and the department.
                if (item.getId() == -1) {
                    ActionMainFragmentToServicesFragment servicesDirections = new ActionMainFragmentToServicesFragment();
                    directions = servicesDirections;
                    servicesDirections.arguments.put("department", item);
                } else if (item.getId() == -2) {
                    // Copies the view model's branch list into a Branch array of the same size,
                    // which is what the map action receives as its argument.
                    Branch[] branches = new Branch[fragment.mainViewModel.branches.size()];
                    for (int i = 0; i < fragment.mainViewModel.branches.size(); i++) {
                        branches[i] = fragment.mainViewModel.branches.get(i);
                    }
                    ActionMainFragmentToMapFragment mapDirections = new ActionMainFragmentToMapFragment();
                    mapDirections.arguments.put("branches", branches);
                    directions = mapDirections;
                } else {
                    ActionMainFragmentToOffersFragment offersDirections = new ActionMainFragmentToOffersFragment();
                    directions = offersDirections;
                    HashMap arguments = offersDirections.arguments;
                    arguments.put("pageType", "departments");
                    arguments.put("department", item);
                }

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity, so the click must come while it is on screen.
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(directions);
                break;
            }
            case 1: {
                DoctorAdapter.DoctorViewHolder viewHolder = (DoctorAdapter.DoctorViewHolder) holder;
                Doctor item = (Doctor) this.item;
                // DoctorAdapter's listener must be a MainFragment.
                MainFragment fragment = (MainFragment) viewHolder.adapter.listener;
                ActionMainFragmentToDoctorDetailsFragment directions = new ActionMainFragmentToDoctorDetailsFragment(item);
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(directions);
                ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).setText(item.getName());
                break;
            }
            case 2: {
                OfferItemsAdapter.OfferItemViewHolder offerItemViewHolder = (OfferItemsAdapter.OfferItemViewHolder) holder;
                OfferItem offerItem = (OfferItem) this.item;
                // A CheckBox toggles its own state before calling its click listener, so isChecked
                // already gives the new state.
                boolean checked = offerItemViewHolder.binding.checkBox.isChecked();
                if (checked)
                    offerItemViewHolder.adapter.selected.add(offerItem);
                else
                    offerItemViewHolder.adapter.selected.remove(offerItem);
                // Writing the state back to the model lets the next bind, which reads isChecked,
                // show the same choice.
                offerItem.setChecked(checked);
                ((OfferDetailsFragment) offerItemViewHolder.adapter.listener).selectedItems = offerItemViewHolder.adapter.selected;
                // Rebinds every row so each one re-checks the selection cap. For example, with
                // maxSelection 2, checking the second item greys out every unchecked row.
                offerItemViewHolder.adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                BlogsAdapter.BlogViewHolder blogViewHolder = (BlogsAdapter.BlogViewHolder) holder;
                Blog blog = (Blog) this.item;
                // BlogsAdapter's listener must be a BlogsFragment.
                BlogsFragment fragment = (BlogsFragment) blogViewHolder.adapter.listener;
                ActionBlogsToBlogDetails directions = new ActionBlogsToBlogDetails(blog);
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(directions);
                ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).setText(blog.getName());
                break;
            }
            case 4: {
                PagedDoctorAdapter.DoctorViewHolder viewHolder = (PagedDoctorAdapter.DoctorViewHolder) holder;
                Doctor item = (Doctor) this.item;
                // The paged doctor adapter's fragment must be a DoctorsFragment.
                DoctorsFragment fragment = (DoctorsFragment) viewHolder.adapter.fragment;
                NavDirections directions;
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle.
                DoctorsFragmentArgs args = DoctorsFragmentArgs.fromBundle(fragment.requireArguments());
                if (args != null) {
                    // A page argument equal to String.valueOf(-4), which is "-4", books a
                    // consultation with the doctor. Any other page, or a null page, opens the
                    // doctor's details.
                    if (args.getPage() != null &&
                            args.getPage().equals(String.valueOf(- 4))) {
                        // Without a session the login screen opens and the method returns, so no
                        // navigation or title change happens.
                        if (!fragment.doctorsViewModel.hasSession()) {
                            ((Home) fragment.requireActivity()).openLogin();
                            return;
                        }
                        BookingConsultationAction bookingAction = new BookingConsultationAction();
                        directions = bookingAction;
                        bookingAction.arguments.put("doctor", item);
                    } else directions = new DoctorDetailsAction(item);
                    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(directions);
                    ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).setText(item.getName());
                }
                break;
            }
            case 5: {

                // InvoiceAdapter's fragment must be an InvoicesFragment.
                InvoiceAdapter.InvoiceViewHolder invoiceViewHolder = (InvoiceAdapter.InvoiceViewHolder) holder;
                Schedule schedule = (Schedule) this.item;
                InvoicesFragment fragment = (InvoicesFragment) invoiceViewHolder.adapter.fragment;

                // The bill URL gets ".pdf" appended and is passed as the url parameter of an
                // embedded viewer address. For example, a bill URL ending "/b1" becomes
                // "...url=.../b1.pdf".
                String link = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                        (schedule.getBillUrl() + ".pdf");

                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar);

                // Inflated with no parent because the dialog supplies its own container through
                // setView.
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.webview_dialog, null);
                // The binding, and later the dialog, are stored on the fragment rather than in
                // locals.
                fragment.helper =
                        (WebPageBindingBase) DataBindingUtil.bind(dialogView);
                fragment.helper.executePendingBindings();
                fragment.helper.titleText.setVisibility(View.INVISIBLE);
                fragment.helper.messageInput.setFocusable(true);
                fragment.helper.messageInput.requestFocus();
                // The close button is handled by a HomeClickListener built with code 5 and this
                // fragment.
                fragment.helper.closeButton.setOnClickListener(new HomeClickListener(5, fragment));

                WebView webView = fragment.helper.webView;
                // A plain WebViewClient keeps page loads inside this WebView instead of handing
                // them to an external browser.
                webView.setWebViewClient(new WebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings webSettings = webView.getSettings();

                webView.requestFocus(View.FOCUS_DOWN);
                webView.setOnTouchListener(new TouchListener(2));
                webSettings.setJavaScriptEnabled(true);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setDefaultTextEncodingName("utf-8");

                // The page starts loading before the dialog is built and shown.
                webView.loadUrl(link);

                builder.setView(dialogView);

                fragment.dialog = builder.create();
                WindowManager.LayoutParams lp = fragment.dialog.getWindow().getAttributes();
                // MATCH_PARENT width and height make the dialog fill the window, and the
                // transparent background removes the default dialog frame.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                fragment.dialog.getWindow().setAttributes(lp);
                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.dialog.show();
                break;
            }
            // Any type other than 0 to 5 is treated as a service row. ServiceAdapter's fragment
            // must then be a ServicesFragment.
            default: {
                ServiceAdapter.ServiceViewHolder serviceViewHolder = (ServiceAdapter.ServiceViewHolder) holder;
                Service service = (Service) this.item;

                ServicesFragment fragment = (ServicesFragment) serviceViewHolder.adapter.fragment;
                ServiceDetailsAction directions = new ServiceDetailsAction(service);
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(directions);
                ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).setText(service.getName());
            }
        }
    }
}
