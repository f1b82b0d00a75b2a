/*
 * Declares each backend call for Retrofit to implement. The annotation gives the HTTP method and
 * relative path, and the return type makes each call an RxJava Single that emits one parsed answer
 * or an error. Nothing is sent until the Single is subscribed. Callers build the parameter maps
 * themselves, so the key names the server expects live at the call sites.
 */
package remote;

import app.data.request.ItemsOrderRequest;
import app.data.request.OrderRequest;

import com.fendator.data.model.Auth;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Coupon;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.FormBook;
import com.fendator.data.model.GiftCode;
import com.fendator.data.model.HomeContent;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Page;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;
import com.fendator.data.model.User;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The REST API of the clinic backend, relative to the base URL setting (string resource base_url).
 * Lists take their parameters as a query map, writes as form fields. The session token travels in
 * the Authorization header that the header interceptor adds; the demo calls carry the token the
 * caller passes in that header themselves. Every answer is an ObjectResponse, errors included.
 */
public interface ApiService {

    // Auth and profile

    @FormUrlEncoded
    @POST("login")
    Single<ObjectResponse<Auth<User>>> login(@FieldMap HashMap<String, String> params);

    /**
     * Answers in the same Auth wrapping a User as login, so a registration comes back with a token
     * just as a login does.
     */
    @FormUrlEncoded
    @POST("register")
    Single<ObjectResponse<Auth<User>>> register(@FieldMap HashMap<String, String> params);

    /**
     * The data of this answer is a plain String, not a model.
     */
    @FormUrlEncoded
    @POST("password/forgot")
    Single<ObjectResponse<String>> forgotPassword(@FieldMap HashMap<String, String> params);

    /**
     * Answers with a User, like getUser, so the caller can refresh its copy from the answer.
     */
    @FormUrlEncoded
    @POST("profile")
    Single<ObjectResponse<User>> updateProfile(@FieldMap HashMap<String, String> params);

    /**
     * Takes no parameters: the user is picked by the Authorization header alone, and the splash
     * test shows a 401 answer when no one is logged in.
     */
    @GET("user")
    Single<ObjectResponse<User>> getUser();

    /**
     * Unpaged: the whole list arrives in one answer.
     */
    @GET("nationalities")
    Single<ObjectResponse<List<Nationality>>> getNationalities();

    // Pages, home, departments, doctors

    @GET("pages/{slug}")
    Single<ObjectResponse<Page>> getPage(@Path("slug") String slug);

    /**
     * One call fills the whole home screen's content.
     */
    @GET("home")
    Single<ObjectResponse<HomeContent>> getHomeContent();

    /**
     * Departments come whole, not paged like doctors and offers.
     */
    @GET("departments")
    Single<ObjectResponse<List<Department>>> getDepartments();

    /** One page of doctors: page, optional department_id and name. */
    @GET("doctors")
    Single<ObjectResponse<Paginate>> getDoctors(@QueryMap HashMap<String, String> params);

    /**
     * {id} becomes the int's decimal text, so id 7 requests doctors/7.
     */
    @GET("doctors/{id}")
    Single<ObjectResponse<Doctor>> getDoctor(@Path("id") int id);

    /** The doctors of a branch who serve an offer: branch_id, offer_id. */
    @GET("branch-doctors")
    Single<ObjectResponse<List<Doctor>>> getBranchDoctors(@QueryMap HashMap<String, String> params);

    // Offers and branches

    @GET("offers")
    Single<ObjectResponse<Paginate>> getOffers(@QueryMap HashMap<String, String> params);

    /**
     * Answers in the same Paginate shape as getOffers, so one paging path can read either.
     */
    @GET("offers/search")
    Single<ObjectResponse<Paginate>> searchOffers(@QueryMap HashMap<String, String> params);

    /**
     * The path id follows the same rule as getDoctor.
     */
    @GET("offers/{id}")
    Single<ObjectResponse<Offer>> getOffer(@Path("id") int id);

    /** The branches that serve an offer: offer_id. */
    @GET("offer-branches")
    Single<ObjectResponse<List<Branch>>> getOfferBranches(@QueryMap HashMap<String, String> params);

    /**
     * Every branch, with no offer_id filter, unlike getOfferBranches.
     */
    @GET("branches")
    Single<ObjectResponse<List<Branch>>> getBranches();

    // Bookings (leads), slots and payment

    /** One page of the user's bookings: filter, page. */
    @GET("bookings")
    Single<ObjectResponse<Paginate>> getSlots(@QueryMap HashMap<String, String> params);

    /**
     * Same path as getSlots; token is sent exactly as given, so it must already hold any scheme
     * prefix, and the interceptor then keeps it instead of adding the stored one.
     */
    @GET("bookings")
    Single<ObjectResponse<Paginate>> getDemoSlots(@Header("Authorization") String token,
                                                  @QueryMap HashMap<String, String> params);

    /** The free times of a doctor on a day: assign_to, date, branch_id, type. */
    @GET("time-slots")
    Single<ObjectResponse<Slot>> getTimeSlots(@QueryMap HashMap<String, String> params);

    /** Books a session of a booking: booking_id, session_id, slot_time, date, assign_to, branch_id. */
    @FormUrlEncoded
    @POST("bookings/session")
    Single<ObjectResponse<Schedule>> bookSchedule(@FieldMap HashMap<String, String> params);

    /** A booking request form: name, phone, description, offer_id, branch_id. */
    @FormUrlEncoded
    @POST("offers/book")
    Single<ObjectResponse<FormBook>> bookOffer(@FieldMap HashMap<String, String> params);

    /** Pays a booking (booking_id) or else the cart (copon, gift ids, use_cashback, payment_type, send_gift...). */
    @FormUrlEncoded
    @POST("pay")
    Single<ObjectResponse<Pay>> pay(@FieldMap HashMap<String, String> params);

    // Cart

    /** One page of the cart with its totals: page, CoponName. */
    @GET("cart")
    Single<ObjectResponse<Paginate>> getPaginate(@QueryMap HashMap<String, String> params);

    /**
     * Cart counterpart of getDemoSlots: same path as getPaginate, with a caller-given
     * Authorization value.
     */
    @GET("cart")
    Single<ObjectResponse<Paginate>> getDemoPaginate(@Header("Authorization") String token,
                                                     @QueryMap HashMap<String, String> params);

    /**
     * The OrderRequest is converted into the request body by the Retrofit converter (Gson in the
     * tests), not sent as form fields.
     */
    @POST("cart/add")
    Single<ObjectResponse<Paginate>> orderOffer(@Body OrderRequest request);

    /**
     * Same endpoint as orderOffer, but with a different body type; the answer is the cart page in
     * both.
     */
    @POST("cart/add")
    Single<ObjectResponse<Paginate>> orderItems(@Body ItemsOrderRequest request);

    /** Sets the amount of a cart line: cart_id (Cart.getId()), amount; an amount below 1 removes it. */
    @FormUrlEncoded
    @POST("cart/update")
    Single<ObjectResponse<Paginate>> updateCart(@FieldMap HashMap<String, String> params);

    /**
     * Code checks are form posts whose answer data is the checked Coupon.
     */
    @FormUrlEncoded
    @POST("coupon/check")
    Single<ObjectResponse<Coupon>> checkCoupon(@FieldMap HashMap<String, String> params);

    /**
     * Same shape as checkCoupon, answering with a GiftCode.
     */
    @FormUrlEncoded
    @POST("gift-code/check")
    Single<ObjectResponse<GiftCode>> checkGiftCode(@FieldMap HashMap<String, String> params);

    // Lists and contact

    @GET("services")
    Single<ObjectResponse<Paginate>> getServices(@QueryMap HashMap<String, String> params);

    /**
     * Paged like the other lists; page numbers go in the query map.
     */
    @GET("notifications")
    Single<ObjectResponse<Paginate>> getNotifications(@QueryMap HashMap<String, String> params);

    /**
     * Same paging as getNotifications.
     */
    @GET("blogs")
    Single<ObjectResponse<Paginate>> getBlogs(@QueryMap HashMap<String, String> params);

    /**
     * The only call with named fields instead of a map; its raw ObjectResponse leaves the data
     * type unchecked.
     */
    @FormUrlEncoded
    @POST("contact")
    Single<ObjectResponse> sendContact(@Field("name") String name, @Field("email") String email,
                                       @Field("phone") String phone, @Field("message") String message,
                                       @Field("subject") String subject);
}
