/*
 * Runs the profile screen of the home area. When the view is created, it shows either the profile
 * and logout cards or the login card, depending on whether the menu view model has a session. It
 * then sets the language subtitle from the saved preference and, when the arguments carry a true
 * "app_guide" flag, runs a thirteen-step tap-target tour. User results from the auth view model
 * are observed through a dispatcher. bindUser fills the profile fields, and changeLanguage stores
 * a new language, applies the locale and restarts Home.
 */
package com.fendator.ui.views.home.profile;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractProfileBinding;
import app.dispatch.ActionDispatcher;
import app.home.HomeClickListener;
import app.lifecycle.event.EventObserver;
import app.menu.MenuListener;
import app.menu.MenuViewModel;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.helpers.DialogHelper;

import com.bumptech.glide.Glide;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import java.util.Locale;

import viewmodel.ViewModelFactory;

public class ProfileFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Must be assigned before createViewModel runs, because ViewModelProvider uses it to build the
     * MenuViewModel.
     */
    public ViewModelFactory viewModelFactory;

    public MenuViewModel viewModel;
    public AbstractProfileBinding binding;
    /**
     * Holds the text "null" until onViewCreated reads the saved language. Only "en" and "ar" change
     * the subtitle; any other code leaves the layout's text in place.
     */
    public String language = "null";

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_profile;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so repeated calls for the same fragment return
        // the same MenuViewModel instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MenuViewModel.class);
        return viewModel;
    }

    @Override
    public final void onDestroyView() {
        viewModel.dispose();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the binding that the base class created in super.onViewCreated, so it must come
        // after that call.
        binding = (AbstractProfileBinding) super.binding;
        if (viewModel.hasSession()) {
            // The user load is started only when a session exists; with no session, userRequest is
            // left unchanged.
            viewModel.userRequest = viewModel.authViewModel.loadUser();
            binding.profileCard.setVisibility(View.VISIBLE);
            binding.logoutCard.setVisibility(View.VISIBLE);
            binding.loginCard.setVisibility(View.GONE);
        } else {
            binding.profileCard.setVisibility(View.GONE);
            binding.logoutCard.setVisibility(View.GONE);
            binding.loginCard.setVisibility(View.VISIBLE);
        }
        // A null language would make the String switch throw a NullPointerException.
        language = viewModel.authViewModel.appPreferences.getLanguage();
        switch (language) {
            case "en":
                binding.langText.setText(com.fendator.R.string.english);
                break;
            case "ar":
                binding.langText.setText(com.fendator.R.string.arabic);
                break;
        }
        binding.changeLangCard.setOnClickListener(new HomeClickListener(4, this));
        // Opened from the app guide: walk the user through each profile entry.
        Bundle arguments = getArguments();
        // The flag has to be present and true; an absent key or a false value skips the tour
        // entirely.
        if (arguments != null && arguments.containsKey("app_guide") && getArguments().getBoolean("app_guide")) {
            TapTargetSequence sequence = new TapTargetSequence(requireActivity());
            // Twelve fixed icons fill indexes 0 to 11, and index 12 is chosen below from the
            // session state.
            TapTarget[] targets = new TapTarget[13];
            targets[0] = DialogHelper.createTapTarget(binding.profileIcon, getString(com.fendator.R.string.profile_guide), 50);
            targets[1] = DialogHelper.createTapTarget(binding.serviceIcon, getString(com.fendator.R.string.services_guide), 50);
            targets[2] = DialogHelper.createTapTarget(binding.scheduleIcon, getString(com.fendator.R.string.schedule_guide), 50);
            targets[3] = DialogHelper.createTapTarget(binding.guideIcon, getString(com.fendator.R.string.app_guide), 50);
            targets[4] = DialogHelper.createTapTarget(binding.walletIcon, getString(com.fendator.R.string.wallet_guide), 50);
            targets[5] = DialogHelper.createTapTarget(binding.notificationIcon, getString(com.fendator.R.string.notification_guide), 50);
            targets[6] = DialogHelper.createTapTarget(binding.invoiceIcon, getString(com.fendator.R.string.invoices_guide), 50);
            targets[7] = DialogHelper.createTapTarget(binding.branchesIcon, getString(com.fendator.R.string.branch_guide), 50);
            targets[8] = DialogHelper.createTapTarget(binding.langIcon, getString(com.fendator.R.string.lang_guide), 50);
            targets[9] = DialogHelper.createTapTarget(binding.aboutIcon, getString(com.fendator.R.string.about_guide), 50);
            targets[10] = DialogHelper.createTapTarget(binding.contactUsIcon, getString(com.fendator.R.string.contact_us_guide), 50);
            targets[11] = DialogHelper.createTapTarget(binding.privacyIcon, getString(com.fendator.R.string.privacy_policy_guide), 50);
            ImageView sessionIcon;
            int sessionGuide;
            // Uses the same session check as the card visibility above, so the last step points at
            // whichever of the logout or login cards is showing.
            if (viewModel.hasSession()) {
                sessionIcon = binding.logoutIcon;
                sessionGuide = com.fendator.R.string.logout_guide;
            } else {
                sessionIcon = binding.loginIcon;
                sessionGuide = com.fendator.R.string.login_guide;
            }
            targets[12] = DialogHelper.createTapTarget(sessionIcon, getString(sessionGuide), 50);
            sequence.targets(targets);
            sequence.listener(new MenuListener(this));
            sequence.start();
        }
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.authViewModel.userResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(8, this)));
    }

    /**
     * Stores the code as given but builds the Locale from its lowercase form, so
     * changeLanguage("AR") saves "AR" and sets an "ar" locale, and the subtitle switch only
     * matches lowercase codes later.
     */
    public final void changeLanguage(String language) {
        // Two separate edits, each applied asynchronously; the second marks that the user has
        // picked a language.
        viewModel.authViewModel.appPreferences.preferences.edit().putString("lang", language).apply();
        viewModel.authViewModel.appPreferences.preferences.edit().putBoolean("is_lang_selected", true).apply();

        Resources resources = requireActivity().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        config.setLocale(new Locale(language.toLowerCase()));
        Locale.setDefault(new Locale(language.toLowerCase()));
        // The configuration is applied to the activity's resources here and again to the base
        // context's resources below, so both resolve strings in the new locale.
        resources.updateConfiguration(config, dm);

        Resources res = requireActivity().getBaseContext().getResources();
        res.updateConfiguration(config, res.getDisplayMetrics());

        // Finishing this activity and starting a fresh Home activity reloads the whole UI under
        // the new locale.
        requireActivity().finish();
        startActivity(Home.createIntent(requireActivity()));
    }


    public final void bindUser(User user) {
        binding.phoneText.setText(user.getPhone());
        // Compares with the literal text "null", ignoring case, and shows the add-name hint in
        // that case; an actual null name would throw here.
        if (user.getName().equalsIgnoreCase("null"))
            binding.nameText.setText(com.fendator.R.string.add_name_hint);
        else
            binding.nameText.setText(user.getName());
        // The email gets the same "null" text check and shows the add-email hint.
        if (user.getEmail().equalsIgnoreCase("null"))
            binding.emailText.setText(com.fendator.R.string.add_email_hint);
        else
            binding.emailText.setText(user.getEmail());
        // With no image, Glide is not called and the avatar keeps whatever it already shows.
        if (user.getImage() != null) {
            Glide.with(requireActivity()).load(user.getImage()).into(binding.avatarImage);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from profile editing with the updated user.
        if (requestCode == 20 && resultCode == 200) {
            // Assumes data is non-null whenever the request and result codes match.
            User user = data.getParcelableExtra("profile");
            bindUser(user);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
