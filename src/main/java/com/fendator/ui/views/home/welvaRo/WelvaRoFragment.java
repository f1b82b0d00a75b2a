/*
 * Runs the cart tab. onViewCreated sets up the cart list and sends button taps and switch changes
 * to WelvaRoClickListener and WelvaRoSwitchListener by kind. It attaches WelvaRoCallback kinds to
 * the user, coupon, branches, gift code, cart page and payment answers, then asks for the user and
 * the branches. Every onResume applies the current coupon again and attaches WelvaRoObserver kinds
 * 0 to 5 to the cart, status, Tamara and Tabby, tax and total data. The public fields are the
 * state those helpers read and write: the codes, the gift recipient, the payment type, and the
 * payment and gift dialogs.
 */
package com.fendator.ui.views.home.welvaRo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendator.R;
import com.fendator.data.model.Cart;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import app.auth.PaymentResultHandler;
import app.auth.PaymentViewModel;
import app.binding.SendGiftDialogBinding;
import app.binding.FragmentPendingOffersBinding;
import app.binding.WebPageBindingBase;
import app.lifecycle.event.EventObserver;
import app.paging.ItemListener;
import app.ui.adapters.CartAdapter;
import app.ui.base.BaseFragment;
import app.welvaro.bindings.WelvaRoCallback;
import app.welvaro.bindings.WelvaRoClickListener;
import app.welvaro.bindings.WelvaRoDismissListener;
import app.welvaro.bindings.WelvaRoObserver;
import app.welvaro.bindings.WelvaRoSwitchListener;
import app.welvaro.bindings.WelvaRoViewModel;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;

import viewmodel.ViewModelFactory;

/**
 * The cart tab: the offers in the cart with their amounts, promo and gift codes, the payment
 * options and checkout.
 */
public class WelvaRoFragment extends BaseFragment<FragmentPendingOffersBinding, WelvaRoViewModel>
        implements CartAdapter.CartListener {

    /**
     * The offer id the cart callbacks hold while they have none: the cart is not one offer.
     */
    public static final int NO_OFFER_ID = 0;

    public ViewModelFactory viewModelFactory;

    public CartAdapter adapter;

    /**
     * The payment page dialog and its binding.
     */
    public WebPageBindingBase webViewBinding;
    public AlertDialog webViewDialog;

    /**
     * The send-gift recipient dialog and its binding.
     */
    public SendGiftDialogBinding dialogBinding;
    public AlertDialog sendGiftDialog;

    /**
     * The text "null" marks no code and an unset recipient field; -1 marks no gift code, gift or
     * branch.
     */
    public String couponCode = "null";
    public String giftCode = "null";
    public String customerName = "null";
    public String customerEmail = "null";
    public String customerPhone = "null";
    public String customerNationalId = "null";
    public int giftCodeId = -1;
    public int giftId = -1;
    public int branchId = -1;

    /**
     * "default" (card), "tamara" or "tabby", set by the payment switches.
     */
    public String paymentType = "default";

    /**
     * Sent with couponCode to applyCoupon on every resume.
     */
    public boolean isDemoMode = false;
    public boolean sendGift = false;

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_pending_offers;
    }

    @Override
    public final WelvaRoViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WelvaRoViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CartAdapter();
        adapter.listener = this;
        binding.cartList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.cartList.setAdapter(adapter);
        // Row changes of the cart list go to WelvaRoCallback kind 4, a kind not used by the
        // answers below.
        adapter.registerAdapterDataObserver(new ItemListener(binding.cartList, new WelvaRoCallback(this, 4)));

        // check promo code, check gift code, pay
        binding.checkPromoCodeButton.setOnClickListener(new WelvaRoClickListener(this, 1));
        binding.checkGiftCodeButton.setOnClickListener(new WelvaRoClickListener(this, 2));
        binding.payButton.setOnClickListener(new WelvaRoClickListener(this, 0));
        // pay by card, Tamara, Tabby; send as a gift
        binding.payWithTapSwitch.setOnCheckedChangeListener(new WelvaRoSwitchListener(this, 0));
        binding.payWithTamaraSwitch.setOnCheckedChangeListener(new WelvaRoSwitchListener(this, 1));
        binding.payWithTabbySwitch.setOnCheckedChangeListener(new WelvaRoSwitchListener(this, 2));
        binding.sendGiftSwitch.setOnCheckedChangeListener(new WelvaRoSwitchListener(this, 3));

        // Each answer has its own WelvaRoCallback kind: 0 the user, 1 the coupon, 2 the branches,
        // 3 the gift code, 5 a cart page and 6 the payment. They are attached before the user and
        // the branches are asked for.
        viewModel.authViewModel.userResult.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 0)));
        viewModel.repository.coupon.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 1)));
        viewModel.offerViewModel.branches.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 2)));
        viewModel.repository.giftCode.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 3)));
        viewModel.repository.paginate.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 5)));
        viewModel.repository.payResult.observe(getViewLifecycleOwner(), new EventObserver<>(new WelvaRoCallback(this, 6)));
        viewModel.authViewModel.loadUser();
        viewModel.offerViewModel.loadAllBranches();
    }

    @Override
    public final void onResume() {
        // On each resume the cart is computed again with the coupon and demo flag as they stand,
        // so a code set before leaving the tab still counts. With no code set, couponCode is the
        // text "null".
        super.onResume();
        // Each applyCoupon builds new LiveData, so the observers are attached after it.
        viewModel.applyCoupon(couponCode, isDemoMode);
        // Attached to the view lifecycle owner, so these observers end with the view.
        viewModel.offersData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 0));
        viewModel.statusData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 1));
        viewModel.tamaraEnabledData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 2));
        viewModel.tabbyEnabledData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 3));
        viewModel.taxData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 4));
        viewModel.totalData.observe(getViewLifecycleOwner(), new WelvaRoObserver(this, 5));
    }

    /**
     * Opens the send-gift dialog for the recipient's name, email, phone and national id; closing it
     * keeps what was typed.
     */
    public final void showSendGiftDialog() {
        // Inflated with no parent; DataBindingUtil.bind then attaches the generated binding to the
        // view.
        View view = getLayoutInflater().inflate(R.layout.send_gift_dialog, null);
        dialogBinding = DataBindingUtil.bind(view);
        dialogBinding.backButton.setOnClickListener(new WelvaRoClickListener(this, 3));
        dialogBinding.confirmButton.setOnClickListener(new WelvaRoClickListener(this, 4));
        dialogBinding.cancelButton.setOnClickListener(new WelvaRoClickListener(this, 5));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), android.R.style.Theme_Black_NoTitleBar);
        builder.setView(view);
        // Each call inflates a new layout and replaces dialogBinding and sendGiftDialog. The
        // dismiss listener is set before show, so every way of closing, the system back key
        // included, reaches WelvaRoDismissListener kind 0.
        sendGiftDialog = builder.create();
        sendGiftDialog.setOnDismissListener(new WelvaRoDismissListener(this, 0));
        sendGiftDialog.show();
    }

    /**
     * Sets the amount of one cart line; 0 takes it out. The answer is a cart page, like add to
     * cart, and reaches WelvaRoCallback kind 5 through the payment repository.
     */
    public final void updateAmount(Cart cart, int amount) {
        // The update call is built by hand from the payment repository's own parts, so its answer
        // is handled like any cart page from that repository.
        PaymentViewModel repository = viewModel.repository;
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_id", String.valueOf(cart.getId()));
        map.put("amount", String.valueOf(amount));
        Single<ObjectResponse<Paginate>> request = repository.repository.updateCart(map);
        // The call runs on the repository's io scheduler, and its result comes back on its ui
        // scheduler.
        Single scheduled = request.subscribeOn(repository.schedulers.io()).observeOn(repository.schedulers.ui());
        // Hooks run in this order. The kind 6 handler runs when the request is subscribed. Kind 4
        // runs when it succeeds or fails, before the result is delivered. Kind 5 runs afterwards,
        // and also when the call is disposed.
        SingleDoOnSubscribe first = new SingleDoOnSubscribe<>(scheduled, new PaymentResultHandler(repository, 6));
        SingleDoOnTerminate second = new SingleDoOnTerminate<>(first, new PaymentResultHandler(repository, 4));
        Single chained = new SingleDoFinally<>(second, new PaymentResultHandler(repository, 5));
        // The page goes to the kind 7 handler and an error to kind 8.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PaymentResultHandler(repository, 7), new PaymentResultHandler(repository, 8));
        chained.subscribe(observer);
        // Held in the repository's disposables, so clearing them cancels a call still in flight.
        repository.disposables.add(observer);
    }

    /**
     * Home hands the loaded user to this tab with request code 20 and result code 200.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20 && resultCode == 200) {
            // Only the bound user changes; nothing is loaded again.
            viewModel.userData.set(data.getParcelableExtra("profile"));
        }
    }

    /**
     * Closes the payment page when the payment ends, successful or not; closing it reloads the
     * cart.
     */
    public final class PaymentWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only URLs that end with these exact suffixes count: ".../failed" closes the dialog,
            // while ".../failed?code=1" does not.
            if (url.endsWith("/success") || url.endsWith("/failed")) {
                webViewDialog.dismiss();
            }
        }
    }
}
