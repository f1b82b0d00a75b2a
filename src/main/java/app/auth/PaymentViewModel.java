/*
 * Adds four outputs for payment screens and drives them with request chains shaped like the base
 * class's. Each chain subscribes on io, delivers on ui, toggles loading through
 * PaymentResultHandler and adds its subscription to disposables. An order is sent either as a list
 * of item ids or as a whole-offer request, depending on whether any items were chosen, and its
 * result lands in paginate. A gift code check lands in giftCode. fetchPage only builds the paged
 * request and leaves subscribing and scheduling to the caller.
 */
package app.auth;

import app.config.SchedulerProvider;
import app.data.request.ItemsOrderRequest;
import app.data.request.OrderRequest;
import app.lifecycle.event.Event;

import com.fendator.data.model.Coupon;
import com.fendator.data.model.GiftCode;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.OfferItem;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import local.AppPreferences;
import remote.ApiService;

public final class PaymentViewModel extends BaseViewModel {

    /**
     * Receives submitOrder's response or error; both order endpoints return a Paginate body.
     */
    public final MutableLiveData<Event<ObjectResponse<Paginate>>> paginate;
    public final MutableLiveData<Event<ObjectResponse<Coupon>>> coupon;
    public final MutableLiveData<Event<ObjectResponse<GiftCode>>> giftCode;
    public final MutableLiveData<Event<ObjectResponse<Pay>>> payResult;

    public PaymentViewModel(ApiService repository, AppPreferences appPreferences, Gson gson, SchedulerProvider schedulers) {
        super(repository, appPreferences, gson, schedulers);
        paginate = new MutableLiveData<>();
        coupon = new MutableLiveData<>();
        giftCode = new MutableLiveData<>();
        payResult = new MutableLiveData<>();
    }

    /**
     * items must not be null, because it is read before any request is built. Both request objects
     * are filled on every call and one is sent. With items whose ids are 3 and 7, the call is
     * orderItems with itemIds [3, 7] in the set's iteration order. With an empty set, the call is
     * orderOffer, carrying only offerId, amount and branchId.
     */
    public final void submitOrder(
            int offerId,
            int amount,
            int branchId,
            Set<OfferItem> items
    ) {
        items.toString();

        final ItemsOrderRequest orderRequest = new ItemsOrderRequest();
        final ArrayList<Integer> ids = new ArrayList<>();
        for (OfferItem offerItem : items) {
            ids.add(offerItem.getId());
        }
        orderRequest.itemIds = ids;
        orderRequest.offerId = offerId;
        orderRequest.amount = amount;
        orderRequest.branchId = branchId;

        final OrderRequest offerOrderRequest = new OrderRequest();
        offerOrderRequest.offerId = offerId;
        offerOrderRequest.amount = amount;
        offerOrderRequest.branchId = branchId;

        final Single<ObjectResponse<Paginate>> payObservable = items.size() > 0
                ? this.repository.orderItems(orderRequest)
                : this.repository.orderOffer(offerOrderRequest);
        final Single scheduled = payObservable
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.ui());
        // Kind 6 sets loading to true, kinds 4 and 5 as actions set it to false, kind 7 posts the
        // response to paginate and kind 8 posts either kind of failure to paginate.
        final SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduled, new PaymentResultHandler(this, 6));
        final SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new PaymentResultHandler(this, 4));
        final Single thirdStage = new SingleDoFinally<>(secondStage, new PaymentResultHandler(this, 5));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PaymentResultHandler(this, 7), new PaymentResultHandler(this, 8));
        thirdStage.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The code is sent unchanged as the code field of the body. Kind 0 sets loading to true, kinds
     * 0 and 1 as actions clear it, kind 1 posts the result and kind 2 posts any failure to
     * giftCode.
     */
    public final void applyGiftCode(String rawCode) {
        final HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("code", rawCode);

        final Single<ObjectResponse<GiftCode>> giftCodeObservable = this.repository.checkGiftCode(requestBody);
        final Single scheduled = giftCodeObservable
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.ui());
        final SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduled, new PaymentResultHandler(this, 0));
        final SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new PaymentResultHandler(this, 0));
        final Single thirdStage = new SingleDoFinally<>(secondStage, new PaymentResultHandler(this, 1));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PaymentResultHandler(this, 1), new PaymentResultHandler(this, 2));
        thirdStage.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The caller's map is copied, so it is never modified. page is added to the copy and replaces
     * any page key there: {q=x} with page 2 becomes {q=x, page=2}. When demoToken is present it is
     * passed on its own and also stays in the copied map. Nothing here sets loading, schedules the
     * call or adds to disposables.
     */
    public final Single<ObjectResponse<Paginate>> fetchPage(HashMap<String, String> params, int page) {
        final HashMap<String, String> pageParams = new HashMap<>();
        pageParams.putAll(params);
        pageParams.put("page", String.valueOf(page));
        return params.containsKey("demoToken")
                ? this.repository.getDemoPaginate(params.get("demoToken"), pageParams)
                : this.repository.getPaginate(pageParams);
    }
}
