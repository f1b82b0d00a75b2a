/*
 * Maps RxJava callbacks for two offer requests onto OffersViewModel LiveData, with kind choosing
 * both request and role in groups of three: 0 to 2 feed offers, 3 and above feed offersPerBranch.
 * In each group the first kind sets loading, the second posts the response and the third decodes a
 * Throwable. run() sets loading to false whatever the kind.
 */
package app.auth;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OffersPerBranch;

import retrofit2.HttpException;
import app.util.EventUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class OffersCallback implements Consumer, Action {
    /**
     * Meaningful values run from 0 to 5; anything above 5 falls into the default branch and is
     * treated as an offers-per-branch error.
     */
    public final int kind;
    public final OffersViewModel owner;

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0:
                owner.loading.setValue(true);
                break;
            case 1: {
                ObjectResponse<Offer> data = (ObjectResponse<Offer>) object;
                EventUtils.postEvent(data, owner.offers);
                break;
            }
            case 2: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Only an HttpException yields an event, built from its error body with the status
                // code copied in; other failures post nothing to offers.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<Offer> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());
                    data.setMessage(data.getMessage());

                    EventUtils.postEvent(data, owner.offers);
                }
                break;
            }
            // Has the same effect as kind 0 and opens the per-branch group.
            case 3:
                owner.loading.setValue(true);
                break;
            case 4: {
                ObjectResponse<OffersPerBranch> data = (ObjectResponse<OffersPerBranch>) object;
                EventUtils.postEvent(data, owner.offersPerBranch);
                break;
            }
            default: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Mirrors kind 2, but decodes the body as ObjectResponse<OffersPerBranch> and
                // posts it to offersPerBranch.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<OffersPerBranch> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());
                    data.setMessage(data.getMessage());

                    EventUtils.postEvent(data, owner.offersPerBranch);
                }
                break;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.loading.setValue(false);
                break;
            case 1:
                owner.loading.setValue(false);
                break;
            case 2:
                owner.loading.setValue(false);
                break;
            default:
                owner.loading.setValue(false);
                break;
        }
    }

    public OffersCallback(OffersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
