package app.auth;

import app.config.SchedulerProvider;
import app.data.Repository;
import app.data.request.ItemsOrderRequest;
import app.data.request.OrderRequest;
import app.lifecycle.event.Event;
import app.session.SessionManager;

import com.fendator.data.model.Coupon;
import com.fendator.data.model.GiftCode;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.OfferItem;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PaymentViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<Paginate>>> paginate;
    public final androidx.lifecycle.w_2<Event<ObjectResponse<Coupon>>> coupon;
    public final androidx.lifecycle.w_2<Event<ObjectResponse<GiftCode>>> giftCode;
    public final androidx.lifecycle.w_2<Event<ObjectResponse<Pay>>> payResult;

    public PaymentViewModel(Repository repository, SessionManager apiService, fb.i_2 gson, SchedulerProvider schedulers) {
        super(repository, apiService, gson, schedulers);
        paginate = new androidx.lifecycle.w_2<>();
        coupon = new androidx.lifecycle.w_2<>();
        giftCode = new androidx.lifecycle.w_2<>();
        payResult = new androidx.lifecycle.w_2<>();
    }

    /**
     * With items, their ids are sent; an empty set orders the offer without item ids.
     */
    public final void submitOrder(
            int userId,
            int offerId,
            int branchId,
            Set<OfferItem> items
    ) {
        // A null set throws NullPointerException here, before any request is built.
        items.toString();

        final ItemsOrderRequest orderRequest = new ItemsOrderRequest();
        final ArrayList<Integer> ids = new ArrayList<>();
        // Ids follow the set's iteration order; for example, items 4 and 9 give itemIds [4, 9] or
        // [9, 4].
        for (OfferItem offerItem : items) {
            ids.add(offerItem.getId());
        }
        orderRequest.itemIds = ids;
        orderRequest.userId = userId;
        orderRequest.offerId = offerId;
        orderRequest.branchId = branchId;

        final OrderRequest demoOrderRequest = new OrderRequest();
        demoOrderRequest.userId = userId;
        demoOrderRequest.offerId = offerId;
        demoOrderRequest.branchId = branchId;

        final he.p_2<ObjectResponse<Paginate>> payObservable = items.size() > 0
                ? this.repository.orderItems(orderRequest)
                : this.repository.orderOffer(demoOrderRequest);
        final ue.g_2 scheduled = payObservable
                .g(this.schedulers.getMainScheduler())
                .e(this.schedulers.getIoScheduler());
        // The observer's kinds 7 and 8 send the final result and HTTP errors to paginate; stage
        // kinds are 6, 4 and 5.
        final ue.d_2 firstStage = new ue.d_2<>(scheduled, new PaymentResultHandler(this, 6));
        final ue.a_2 secondStage = new ue.a_2<>(firstStage, new PaymentResultHandler(this, 4));
        final he.p_2 thirdStage = new ue.b_2<>(secondStage, new PaymentResultHandler(this, 5));
        final pe.d_2 observer = new pe.d_2<>(new PaymentResultHandler(this, 7), new PaymentResultHandler(this, 8));
        thirdStage.b(observer);
        disposables.b(observer);
    }

    public final void applyGiftCode(String rawCode) {
        final HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("code", rawCode);

        final he.p_2<ObjectResponse<GiftCode>> giftCodeObservable = this.repository.checkGiftCode(requestBody);
        final ue.g_2 scheduled = giftCodeObservable
                .g(this.schedulers.getMainScheduler())
                .e(this.schedulers.getIoScheduler());
        // Stage kinds are 0, 0 and 1; observer kinds 1 and 2 report to giftCode.
        final ue.d_2 firstStage = new ue.d_2<>(scheduled, new PaymentResultHandler(this, 0));
        final ue.a_2 secondStage = new ue.a_2<>(firstStage, new PaymentResultHandler(this, 0));
        final he.p_2 thirdStage = new ue.b_2<>(secondStage, new PaymentResultHandler(this, 1));
        final pe.d_2 observer = new pe.d_2<>(new PaymentResultHandler(this, 1), new PaymentResultHandler(this, 2));
        thirdStage.b(observer);
        disposables.b(observer);
    }

    public final he.p_2<ObjectResponse<Paginate>> fetchPage(HashMap<String, String> params, int page) {
        // Copies params so the caller's map stays unchanged; page overrides any existing page
        // entry, so {q=x} with page 3 becomes {q=x, page=3}.
        final HashMap<String, String> pageParams = new HashMap<>();
        pageParams.putAll(params);
        pageParams.put("page", String.valueOf(page));
        // The demo path is chosen by key presence, so a null demoToken still takes it; the token
        // also stays in the query map.
        return params.containsKey("demoToken")
                ? this.repository.getDemoPaginate(params.get("demoToken"), pageParams)
                : this.repository.getPaginate(pageParams);
    }
}
