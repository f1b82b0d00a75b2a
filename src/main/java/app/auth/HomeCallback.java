/*
 * Turns RxJava callbacks for the home request into LiveData updates on HomeViewModel. Kind 0 sets
 * loading, kind 1 posts the whole response and then splits its content into one Event per section,
 * and any other kind handles a Throwable; run() clears loading for every kind.
 */
package app.auth;

import com.fendator.data.model.HomeContent;
import com.fendator.data.model.ObjectResponse;

import app.lifecycle.event.Event;
import retrofit2.HttpException;
import app.util.EventUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class HomeCallback implements Consumer, Action {
    public final int kind;
    public final HomeViewModel owner;

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0:
                owner.loading.setValue(true);
                break;
            case 1: {
                ObjectResponse<HomeContent> data = (ObjectResponse<HomeContent>) object;
                EventUtils.postEvent(data, owner.home);

                // The sections are set with setValue after home has been posted, so this must run
                // on the main thread. A null getData() throws NullPointerException here, after
                // home has already received its event.
                owner.sliders.setValue(new Event<>(data.getData().getSliders()));
                owner.services.setValue(new Event<>(data.getData().getServices()));
                owner.offers.setValue(new Event<>(data.getData().getOffers()));
                owner.branches.setValue(new Event<>(data.getData().getBranches()));
                owner.departments.setValue(new Event<>(data.getData().getDepartments()));
                owner.blogs.setValue(new Event<>(data.getData().getBlog()));
                owner.doctors.setValue(new Event<>(data.getData().getDoctors()));
                break;
            }
            default: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // The error body is posted without the HTTP code being set on it, unlike the other
                // callbacks; non-HTTP errors post nothing.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<HomeContent> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    EventUtils.postEvent(data, owner.home);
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
            default:
                owner.loading.setValue(false);
                break;
        }
    }

    public HomeCallback(HomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
