/*
 * Stand-in for the app's REST backend: the clinic's own data and work behind backend.Backend's
 * routes. It starts from seed.json and keeps everything else in memory: users and their tokens,
 * the cart, bookings (leads) and their sessions, booked time slots, payments, booking forms,
 * contact messages. JSON keys of what it sends are the app models' @SerializedName keys.
 */
package backend;

import backend.Backend.ApiError;
import backend.Backend.Call;
import backend.Backend.Errors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Clinic {

    /** Keys the backend keeps for itself and never sends. */
    private static final Set<String> OWN_KEYS = new HashSet<>(Arrays.asList(
            "department_id", "branch_ids", "offer_ids", "percent", "code", "password", "nationality_id",
            "user_id", "fcm", "earns", "gift_to", "item_ids", "paid_on"));

    private final JsonObject seed;
    private final JsonArray users;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Cart lines: id, user_id, offer_id, branch_id, amount, item_ids. */
    private final JsonArray cart = new JsonArray();
    /**
     * Bookings, as the app's Schedule, plus user_id, earns (cashback earned when paid), the cart
     * line's item_ids and paid_on (the day it was paid).
     */
    private final JsonArray leads = new JsonArray();
    private final JsonArray payments = new JsonArray();
    private final JsonArray forms = new JsonArray();
    private final JsonArray contacts = new JsonArray();
    private final JsonArray resets = new JsonArray();
    /** Gift codes used, as "userId/giftCodeId". */
    private final Set<String> usedGiftCodes = new HashSet<>();
    /** Booked slots, as "assign_to/date/time". */
    private final Set<String> bookedSlots = new HashSet<>();
    private int nextId = 100;

    Clinic(JsonObject seed) {
        this.seed = seed;
        this.users = seed.getAsJsonArray("users");
    }

    // Users and tokens

    JsonObject userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(users, id);
    }

    JsonElement login(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "email", "password");
        errors.fail();
        JsonObject user = find(users, "email", call.params.get("email"));
        if (user == null || !str(user, "password").equals(call.params.get("password"))) {
            errors.add("email", "These credentials do not match our records.");
            errors.fail();
        }
        user.addProperty("fcm", call.params.get("fcm"));
        call.message = "Logged in.";
        return auth(user);
    }

    JsonElement register(Call call) {
        Map<String, String> p = call.params;
        Errors errors = new Errors();
        errors.required(p, "name", "email", "phone", "password");
        checkContact(p, errors, null);
        if (p.containsKey("password") && p.get("password").length() < 6) {
            errors.add("password", "The password must be at least 6 characters.");
        } else if (p.containsKey("password") && !p.get("password").equals(p.get("password_confirmation"))) {
            errors.add("password", "The password confirmation does not match.");
        }
        JsonObject nationality = nationality(p, errors);
        errors.fail();
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("password", p.get("password"));
        user.addProperty("cashback", 0);
        user.add("image", JsonNull.INSTANCE);
        fill(user, p, nationality);
        user.addProperty("fcm", p.get("fcm"));
        users.add(user);
        call.message = "Registered.";
        return auth(user);
    }

    JsonElement forgotPassword(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "email");
        errors.fail();
        JsonObject user = find(users, "email", call.params.get("email"));
        if (user == null) {
            errors.add("email", "We can't find a user with that email address.");
            errors.fail();
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("user_id", num(user, "id"));
        reset.addProperty("token", UUID.randomUUID().toString());
        resets.add(reset);
        call.message = "We have emailed your password reset link.";
        return new JsonPrimitive(str(user, "email"));
    }

    JsonElement updateProfile(Call call) {
        Map<String, String> p = call.params;
        Errors errors = new Errors();
        errors.required(p, "name", "email", "phone");
        checkContact(p, errors, call.user);
        JsonObject nationality = nationality(p, errors);
        errors.fail();
        fill(call.user, p, nationality);
        call.message = "Profile updated.";
        return publicUser(call.user);
    }

    JsonElement user(Call call) {
        return publicUser(call.user);
    }

    private JsonObject auth(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.add("user", publicUser(user));
        return auth;
    }

    /** Email form and that email and phone belong to no other user. */
    private void checkContact(Map<String, String> p, Errors errors, JsonObject self) {
        String email = p.get("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", "The email must be a valid email address.");
        }
        JsonObject sameEmail = find(users, "email", email);
        if (sameEmail != null && sameEmail != self) {
            errors.add("email", "The email has already been taken.");
        }
        JsonObject samePhone = find(users, "phone", p.get("phone"));
        if (samePhone != null && samePhone != self) {
            errors.add("phone", "The phone has already been taken.");
        }
    }

    /** The nationality sent (its id or its title), null when none is sent. */
    private JsonObject nationality(Map<String, String> p, Errors errors) {
        String value = p.get("nationality");
        if (value == null || value.isEmpty() || value.equals("null")) {
            return null;
        }
        JsonObject found = value.matches("\\d+") ? byId(seedArray("nationalities"), Integer.parseInt(value))
                : find(seedArray("nationalities"), "title", value);
        if (found == null) {
            errors.add("nationality", "The selected nationality is invalid.");
        }
        return found;
    }

    private static void fill(JsonObject user, Map<String, String> p, JsonObject nationality) {
        for (String key : new String[]{"name", "email", "phone", "gender", "age", "national_id"}) {
            if (p.containsKey(key)) {
                user.addProperty(key, p.get(key));
            }
        }
        if (nationality != null) {
            user.addProperty("nationality_id", num(nationality, "id"));
        }
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = pub(user);
        JsonObject nationality = user.has("nationality_id") ? byId(seedArray("nationalities"), num(user, "nationality_id")) : null;
        copy.add("nationality", nationality);
        return copy;
    }

    // Content

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonElement seedList(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seedArray(key)) {
            list.add(pub(e.getAsJsonObject()));
        }
        return list;
    }

    JsonElement pageBySlug(Call call) {
        JsonObject pages = seed.getAsJsonObject("pages");
        String slug = call.pathParams.get(0);
        if (!pages.has(slug)) {
            throw new ApiError(404, "Page not found.");
        }
        return pages.get(slug);
    }

    JsonElement home(Call call) {
        JsonObject home = new JsonObject();
        home.add("sliders", seedList("sliders"));
        home.add("services", first(seedList("services"), 4));
        JsonArray offers = new JsonArray();
        for (JsonElement offer : seedArray("offers")) {
            offers.add(offerJson(offer.getAsJsonObject(), null));
        }
        home.add("offers", first(offers, 4));
        home.add("branches", seedList("branches"));
        home.add("departments", seedList("departments"));
        home.add("blog", first(seedList("blogs"), 3));
        home.add("doctors", first(seedList("doctors"), 4));
        home.addProperty("cartCount", call.user == null ? 0 : cartCount(call.user));
        home.add("golden_hour", seed.get("golden_hour"));
        home.add("golden_hour_image", seed.get("golden_hour_image"));
        return home;
    }

    /** One page of a list: {key: rows, paginate: {total, lastPAge, count, current_page}}. */
    JsonObject page(JsonArray all, String key, Map<String, String> params) {
        int perPage = seed.get("per_page").getAsInt();
        int page = 1;
        String asked = params.get("page");
        if (asked != null && asked.matches("\\d+")) {
            page = Math.max(1, Integer.parseInt(asked));
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonElement row = all.get(i);
            rows.add(row.isJsonObject() ? pub(row.getAsJsonObject()) : row);
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", all.size());
        info.addProperty("lastPAge", Math.max(1, (all.size() + perPage - 1) / perPage));
        info.addProperty("count", rows.size());
        info.addProperty("current_page", page);
        JsonObject answer = new JsonObject();
        answer.add(key, rows);
        answer.add("paginate", info);
        return answer;
    }

    // Doctors

    JsonElement doctors(Call call) {
        Integer department = intParam(call.params, "department_id");
        String name = call.params.get("name");
        JsonArray found = new JsonArray();
        for (JsonElement e : seedArray("doctors")) {
            JsonObject doctor = e.getAsJsonObject();
            if ((department == null || department == -3 || num(doctor, "department_id") == department)
                    && (name == null || str(doctor, "name").toLowerCase().contains(name.toLowerCase()))) {
                found.add(doctor);
            }
        }
        return page(found, "doctors", call.params);
    }

    JsonElement doctor(Call call) {
        JsonObject doctor = byId(seedArray("doctors"), Integer.parseInt(call.pathParams.get(0)));
        if (doctor == null) {
            throw new ApiError(404, "Doctor not found.");
        }
        return pub(doctor);
    }

    JsonElement branchDoctors(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "branch_id");
        errors.fail();
        JsonObject branch = byId(seedArray("branches"), intParam(call.params, "branch_id"));
        Integer offerId = intParam(call.params, "offer_id");
        JsonObject offer = offerId == null ? null : byId(seedArray("offers"), offerId);
        if (branch == null) {
            errors.add("branch_id", "The selected branch is invalid.");
        }
        errors.fail();
        JsonArray found = new JsonArray();
        for (JsonElement e : seedArray("doctors")) {
            JsonObject doctor = e.getAsJsonObject();
            if (ids(doctor, "branch_ids").contains(num(branch, "id"))
                    && (offer == null || num(offer, "department_id") == num(doctor, "department_id"))) {
                found.add(pub(doctor));
            }
        }
        return found;
    }

    // Offers and branches

    JsonElement offers(Call call) {
        Integer department = intParam(call.params, "department_id");
        String name = call.params.get("name");
        JsonArray found = new JsonArray();
        for (JsonElement e : seedArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if ((department == null || department == -3 || num(offer, "department_id") == department)
                    && (name == null || str(offer, "name").toLowerCase().contains(name.toLowerCase()))) {
                found.add(offerJson(offer, null));
            }
        }
        return page(found, "offers", call.params);
    }

    /** Offers whose name holds the words, or that a coupon of that code covers (priced with it). */
    JsonElement searchOffers(Call call) {
        String words = call.params.getOrDefault("name", "").trim();
        JsonObject coupon = find(seedArray("coupons"), "name", words);
        JsonArray found = new JsonArray();
        for (JsonElement e : seedArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (coupon != null ? ids(coupon, "offer_ids").contains(num(offer, "id"))
                    : str(offer, "name").toLowerCase().contains(words.toLowerCase())) {
                found.add(offerJson(offer, coupon));
            }
        }
        return page(found, "offers", call.params);
    }

    JsonElement offer(Call call) {
        return offerJson(offer(Integer.parseInt(call.pathParams.get(0))), null);
    }

    JsonElement offerBranches(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "offer_id");
        errors.fail();
        JsonObject offer = offer(intParam(call.params, "offer_id"));
        JsonArray found = new JsonArray();
        for (int id : ids(offer, "branch_ids")) {
            found.add(pub(byId(seedArray("branches"), id)));
        }
        return found;
    }

    private JsonObject offer(Integer id) {
        JsonObject offer = id == null ? null : byId(seedArray("offers"), id);
        if (offer == null) {
            throw new ApiError(404, "Offer not found.");
        }
        return offer;
    }

    /** An offer as the app reads it, priced with the coupon when it covers the offer. */
    private JsonObject offerJson(JsonObject offer, JsonObject coupon) {
        JsonObject json = pub(offer);
        json.add("department", pub(byId(seedArray("departments"), num(offer, "department_id"))));
        boolean covered = covers(coupon, offer);
        int percent = covered ? num(coupon, "percent") : 0;
        // copon flags an offer the coupon covers (1); PriceWithCopon is its price with the coupon.
        json.addProperty("copon", covered ? 1 : 0);
        json.addProperty("PriceWithCopon", money(price(offer) * (100 - percent) / 100));
        return json;
    }

    private static boolean covers(JsonObject coupon, JsonObject offer) {
        return coupon != null && ids(coupon, "offer_ids").contains(num(offer, "id"));
    }

    // Bookings, time slots and sessions

    JsonElement bookings(Call call) {
        String filter = call.params.get("filter");
        JsonArray found = new JsonArray();
        for (JsonElement e : leads) {
            JsonObject lead = e.getAsJsonObject();
            if (num(lead, "user_id") == num(call.user, "id")
                    && (!"success".equals(filter) && !"pending".equals(filter) || str(lead, "paymentStatus").equals(filter))) {
                found.add(lead);
            }
        }
        return page(found, "leads", call.params);
    }

    /** The free times of one doctor (assign_to) on a day; past days and hours have none. */
    JsonElement timeSlots(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "assign_to", "date");
        errors.fail();
        String assignTo = call.params.get("assign_to");
        LocalDate day = date(call.params.get("date"), errors);
        if (!assignTo.matches("\\d+") || Integer.parseInt(assignTo) < 1) {
            errors.add("assign_to", "Choose a doctor.");
        }
        errors.fail();
        JsonArray free = new JsonArray();
        for (LocalTime time : workTimes()) {
            if (isFree(assignTo, day, time)) {
                free.add(time.toString());
            }
        }
        JsonObject work = seed.getAsJsonObject("work_day");
        JsonObject slot = new JsonObject();
        slot.addProperty("id", Integer.parseInt(assignTo));
        slot.add("from", work.get("from"));
        slot.add("to", work.get("to"));
        slot.add("timeSlots", free);
        return slot;
    }

    /** Books one session of a paid booking at a free time; an existing session_id moves it. */
    JsonElement bookSession(Call call) {
        Map<String, String> p = call.params;
        Errors errors = new Errors();
        errors.required(p, "booking_id", "slot_time", "date", "assign_to");
        errors.fail();
        JsonObject lead = lead(call.user, intParam(p, "booking_id"));
        if (!str(lead, "paymentStatus").equals("success")) {
            errors.add("booking_id", "Pay the booking before booking its sessions.");
        }
        LocalDate day = date(p.get("date"), errors);
        LocalTime time = null;
        try {
            time = LocalTime.parse(p.get("slot_time"));
        } catch (DateTimeParseException e) {
            errors.add("slot_time", "The slot time is not a valid time.");
        }
        errors.fail();
        String assignTo = p.get("assign_to");
        if (!workTimes().contains(time) || !isFree(assignTo, day, time)) {
            errors.add("slot_time", "This time is no longer free.");
        }
        JsonArray sessions = lead.getAsJsonArray("sessions");
        Integer sessionId = intParam(p, "session_id");
        JsonObject session = sessionId == null ? null : byId(sessions, sessionId);
        if (session == null && sessions.size() >= num(lead, "session_count")) {
            errors.add("session_id", "All sessions of this booking are booked.");
        }
        errors.fail();
        if (session == null) {
            session = new JsonObject();
            session.addProperty("id", nextId++);
            session.addProperty("booking_id", num(lead, "id"));
            session.addProperty("arrival_status", 0);
            sessions.add(session);
        } else if (session.has("date")) {
            bookedSlots.remove(str(session, "assign_to") + "/" + str(session, "date") + "/" + str(session, "time"));
        }
        session.addProperty("date", day.toString());
        session.addProperty("time", time.toString());
        session.addProperty("assign_to", assignTo);
        bookedSlots.add(assignTo + "/" + day + "/" + time);
        lead.addProperty("date", day.toString());
        lead.addProperty("time", time.toString());
        JsonObject doctor = byId(seedArray("doctors"), Integer.parseInt(assignTo));
        if (doctor != null) {
            lead.add("doctor", pub(doctor));
        }
        JsonObject branch = byId(seedArray("branches"), intParam(p, "branch_id") == null ? -1 : intParam(p, "branch_id"));
        if (branch != null) {
            lead.add("branch", pub(branch));
        }
        call.message = "Session booked.";
        return pub(lead);
    }

    /** A booking form for an offer at a branch; a signed-in user also gets it as a pending booking. */
    JsonElement bookOffer(Call call) {
        Map<String, String> p = call.params;
        Errors errors = new Errors();
        errors.required(p, "name", "phone", "offer_id", "branch_id");
        errors.fail();
        JsonObject offer = byId(seedArray("offers"), intParam(p, "offer_id"));
        if (offer == null) {
            errors.add("offer_id", "The selected offer is invalid.");
        } else if (!ids(offer, "branch_ids").contains(intParam(p, "branch_id"))) {
            errors.add("branch_id", "The offer is not available at this branch.");
        }
        errors.fail();
        JsonObject form = new JsonObject();
        form.addProperty("id", nextId++);
        for (Map.Entry<String, String> e : p.entrySet()) {
            form.addProperty(e.getKey(), e.getValue());
        }
        forms.add(form);
        if (call.user != null) {
            newLead(call.user, offer, intParam(p, "branch_id"), 1, price(offer));
        }
        call.message = "Your request was sent; we will call you.";
        JsonObject formBook = new JsonObject();
        formBook.addProperty("id", num(form, "id"));
        return formBook;
    }

    private JsonObject newLead(JsonObject user, JsonObject offer, int branchId, int amount, double price) {
        JsonObject lead = new JsonObject();
        int id = nextId++;
        lead.addProperty("id", id);
        lead.addProperty("user_id", num(user, "id"));
        lead.addProperty("offer_id", num(offer, "id"));
        lead.addProperty("name", str(offer, "name"));
        lead.addProperty("offer_name", str(offer, "name"));
        lead.addProperty("offer_description", str(offer, "description"));
        lead.addProperty("image", str(offer, "image"));
        lead.addProperty("price", money(price));
        // No slot yet: date and time are both a space (the app's empty_space) until a session is booked.
        lead.addProperty("date", " ");
        lead.addProperty("time", " ");
        lead.addProperty("paymentStatus", "pending");
        lead.add("doctor", JsonNull.INSTANCE);
        lead.add("branch", pub(byId(seedArray("branches"), branchId)));
        // One undated session per unit bought; the app books each one on a day and time.
        JsonArray sessions = new JsonArray();
        for (int i = 0; i < amount; i++) {
            JsonObject session = new JsonObject();
            session.addProperty("id", nextId++);
            session.addProperty("booking_id", id);
            session.addProperty("arrival_status", 0);
            sessions.add(session);
        }
        lead.add("sessions", sessions);
        lead.addProperty("session_count", amount);
        lead.addProperty("editable", 1);
        lead.addProperty("day_for_edit", 7);
        lead.addProperty("assign_to_device", 0);
        lead.addProperty("device_id", 0);
        lead.addProperty("qr_id", "QR" + id);
        lead.addProperty("earns", offer.get("cashback").getAsDouble() * amount);
        leads.add(lead);
        return lead;
    }

    private JsonObject lead(JsonObject user, Integer id) {
        JsonObject lead = id == null ? null : byId(leads, id);
        if (lead == null || num(lead, "user_id") != num(user, "id")) {
            throw new ApiError(404, "Booking not found.");
        }
        return lead;
    }

    private List<LocalTime> workTimes() {
        JsonObject work = seed.getAsJsonObject("work_day");
        List<LocalTime> times = new ArrayList<>();
        for (LocalTime t = LocalTime.parse(str(work, "from")); t.isBefore(LocalTime.parse(str(work, "to")));
             t = t.plusMinutes(num(work, "minutes"))) {
            times.add(t);
        }
        return times;
    }

    private boolean isFree(String assignTo, LocalDate day, LocalTime time) {
        return day.atTime(time).isAfter(LocalDateTime.now()) && !bookedSlots.contains(assignTo + "/" + day + "/" + time);
    }

    private static LocalDate date(String text, Errors errors) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            errors.add("date", "The date is not a valid date.");
            return null;
        }
    }

    // Cart

    JsonElement cart(Call call) {
        return cartPage(call.user, call.params.get("CoponName"), call.params);
    }

    /** Adds an offer at a branch (with the chosen items) to the cart; the same line grows. */
    JsonElement addToCart(Call call) {
        JsonObject body = call.body != null ? call.body : new JsonObject();
        Errors errors = new Errors();
        JsonObject offer = body.has("offer_id") ? byId(seedArray("offers"), body.get("offer_id").getAsInt()) : null;
        int branchId = body.has("branch_id") ? body.get("branch_id").getAsInt() : -1;
        int amount = body.has("amount") ? body.get("amount").getAsInt() : 1;
        List<Integer> items = new ArrayList<>();
        if (body.has("item_ids") && body.get("item_ids").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("item_ids")) {
                items.add(e.getAsInt());
            }
        }
        items.sort(null);
        if (offer == null) {
            errors.add("offer_id", "The selected offer is invalid.");
            errors.fail();
        }
        if (!ids(offer, "branch_ids").contains(branchId)) {
            errors.add("branch_id", "The offer is not available at this branch.");
        }
        if (amount < 1) {
            errors.add("amount", "The amount must be at least 1.");
        }
        Set<Integer> offerItems = new HashSet<>();
        for (JsonElement e : offer.getAsJsonArray("offer_items")) {
            offerItems.add(num(e.getAsJsonObject(), "id"));
        }
        if (!offerItems.containsAll(items) || new HashSet<>(items).size() != items.size()) {
            errors.add("item_ids", "The selected items are invalid.");
        } else if (num(offer, "item_number") > 0 && items.size() != num(offer, "item_number")) {
            errors.add("item_ids", "Choose " + num(offer, "item_number") + " items.");
        }
        errors.fail();
        JsonObject line = null;
        for (JsonElement e : cart) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "user_id") == num(call.user, "id") && num(l, "offer_id") == num(offer, "id")
                    && num(l, "branch_id") == branchId && ids(l, "item_ids").equals(items)) {
                line = l;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId++);
            line.addProperty("user_id", num(call.user, "id"));
            line.addProperty("offer_id", num(offer, "id"));
            line.addProperty("branch_id", branchId);
            line.addProperty("amount", 0);
            JsonArray itemIds = new JsonArray();
            items.forEach(itemIds::add);
            line.add("item_ids", itemIds);
            cart.add(line);
        }
        line.addProperty("amount", num(line, "amount") + amount);
        call.message = "Added to cart.";
        return cartPage(call.user, null, new HashMap<>());
    }

    /** Sets the amount of one cart line; an amount below 1 takes the line out. */
    JsonElement updateCart(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "cart_id", "amount");
        if (call.params.containsKey("amount") && !call.params.get("amount").matches("-?\\d+")) {
            errors.add("amount", "The amount must be a number.");
        }
        errors.fail();
        JsonObject line = intParam(call.params, "cart_id") == null ? null : byId(cart, intParam(call.params, "cart_id"));
        if (line == null || num(line, "user_id") != num(call.user, "id")) {
            throw new ApiError(404, "Cart item not found.");
        }
        int amount = Integer.parseInt(call.params.get("amount"));
        if (amount < 1) {
            cart.remove(line);
            call.message = "Removed from cart.";
        } else {
            line.addProperty("amount", amount);
            call.message = "Cart updated.";
        }
        return cartPage(call.user, null, new HashMap<>());
    }

    JsonElement checkCoupon(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "CoponName");
        errors.fail();
        JsonObject coupon = find(seedArray("coupons"), "name", call.params.get("CoponName"));
        // A refused code comes back as data with status false, as the app reads a refusal.
        JsonObject refused = new JsonObject();
        refused.addProperty("name", call.params.get("CoponName"));
        if (coupon == null) {
            errors.add("CoponName", "The coupon is invalid.");
            errors.fail(refused);
        }
        boolean applies = false;
        for (JsonObject line : lines(call.user)) {
            applies |= ids(coupon, "offer_ids").contains(num(line, "offer_id"));
        }
        if (!applies) {
            errors.add("CoponName", "The coupon does not apply to your cart.");
            errors.fail(refused);
        }
        call.message = "Coupon applied.";
        JsonObject answer = new JsonObject();
        answer.addProperty("id", num(coupon, "id"));
        answer.addProperty("name", str(coupon, "name"));
        return answer;
    }

    JsonElement checkGiftCode(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "code");
        errors.fail();
        JsonObject gift = giftCode(call.user, call.params.get("code"), "code", errors);
        errors.fail();
        JsonObject answer = new JsonObject();
        answer.addProperty("id", num(gift, "id"));
        answer.add("gifts", gift.get("gifts"));
        JsonArray branches = new JsonArray();
        for (int id : ids(gift, "branch_ids")) {
            branches.add(pub(byId(seedArray("branches"), id)));
        }
        answer.add("branches", branches);
        call.message = "Gift code accepted.";
        return answer;
    }

    private JsonObject giftCode(JsonObject user, String code, String field, Errors errors) {
        JsonObject gift = code.matches("\\d+") && field.equals("gift_copon_id") ? byId(seedArray("gift_codes"), Integer.parseInt(code))
                : find(seedArray("gift_codes"), "code", code);
        if (gift == null) {
            errors.add(field, "The gift code is invalid.");
        } else if (usedGiftCodes.contains(num(user, "id") + "/" + num(gift, "id"))) {
            errors.add(field, "You already used this gift code.");
        }
        return gift;
    }

    private List<JsonObject> lines(JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : cart) {
            if (num(e.getAsJsonObject(), "user_id") == num(user, "id")) {
                lines.add(e.getAsJsonObject());
            }
        }
        return lines;
    }

    private int cartCount(JsonObject user) {
        int count = 0;
        for (JsonObject line : lines(user)) {
            count += num(line, "amount");
        }
        return count;
    }

    /** What one cart line costs, the coupon taken off where it covers the offer. */
    private double lineTotal(JsonObject line, JsonObject coupon) {
        JsonObject offer = byId(seedArray("offers"), num(line, "offer_id"));
        int percent = covers(coupon, offer) ? num(coupon, "percent") : 0;
        return price(offer) * (100 - percent) / 100 * num(line, "amount");
    }

    /** One page of the user's cart with cartCount and the totals of the whole cart. */
    private JsonObject cartPage(JsonObject user, String couponName, Map<String, String> params) {
        JsonObject coupon = couponName == null ? null : find(seedArray("coupons"), "name", couponName);
        JsonArray rows = new JsonArray();
        double subtotal = 0;
        for (JsonObject line : lines(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(line, "id"));
            row.addProperty("amount", num(line, "amount"));
            JsonObject offer = offerJson(byId(seedArray("offers"), num(line, "offer_id")), coupon);
            JsonArray chosen = new JsonArray();
            for (JsonElement item : offer.getAsJsonArray("offer_items")) {
                if (ids(line, "item_ids").contains(num(item.getAsJsonObject(), "id"))) {
                    chosen.add(item);
                }
            }
            offer.add("offer_items", chosen);
            row.add("offer", offer);
            row.add("branch", pub(byId(seedArray("branches"), num(line, "branch_id"))));
            rows.add(row);
            subtotal += lineTotal(line, coupon);
        }
        double tax = round(subtotal * seed.get("tax_percent").getAsDouble() / 100);
        JsonObject answer = page(rows, "cart", params);
        answer.addProperty("cartCount", cartCount(user));
        answer.addProperty("tax", tax);
        answer.addProperty("total", round(subtotal + tax));
        answer.add("enable_tamara", seed.get("enable_tamara"));
        answer.add("enable_tabby", seed.get("enable_tabby"));
        return answer;
    }

    // Payment

    /**
     * Pays one pending booking (booking_id), or else the whole cart: its lines become pending
     * bookings, with the coupon (copon) taken off and tax added. The answer's url is the payment
     * page; "cashBack" when the user's cashback (use_cashback=1) covers all and it is paid at once.
     */
    JsonElement pay(Call call) {
        Map<String, String> p = call.params;
        Errors errors = new Errors();
        List<JsonObject> paid = new ArrayList<>();
        double total;
        JsonObject gift = null;
        if (p.containsKey("booking_id")) {
            JsonObject lead = lead(call.user, intParam(p, "booking_id"));
            if (str(lead, "paymentStatus").equals("success")) {
                errors.add("booking_id", "This booking is already paid.");
                errors.fail();
            }
            paid.add(lead);
            total = price(lead);
        } else {
            List<JsonObject> lines = lines(call.user);
            if (lines.isEmpty()) {
                throw new ApiError(422, "Your cart is empty.");
            }
            JsonObject coupon = null;
            if (p.containsKey("copon") && !p.get("copon").isEmpty()) {
                coupon = find(seedArray("coupons"), "name", p.get("copon"));
                if (coupon == null) {
                    errors.add("copon", "The coupon is invalid.");
                }
            }
            if (p.containsKey("gift_copon_id")) {
                gift = giftCode(call.user, p.get("gift_copon_id"), "gift_copon_id", errors);
                if (gift != null && p.containsKey("gift_id") && byId(gift.getAsJsonArray("gifts"), intParam(p, "gift_id")) == null) {
                    errors.add("gift_id", "The selected gift is invalid.");
                }
            }
            if ("1".equals(p.get("send_gift"))) {
                errors.required(p, "name", "email", "phone", "national_id");
            }
            errors.fail();
            double subtotal = 0;
            for (JsonObject line : lines) {
                double lineTotal = lineTotal(line, coupon);
                subtotal += lineTotal;
                JsonObject lead = newLead(call.user, byId(seedArray("offers"), num(line, "offer_id")),
                        num(line, "branch_id"), num(line, "amount"), lineTotal);
                lead.add("item_ids", line.get("item_ids"));
                if ("1".equals(p.get("send_gift"))) {
                    lead.addProperty("gift_to", p.get("name") + " <" + p.get("email") + "> " + p.get("phone"));
                }
                paid.add(lead);
                cart.remove(line);
            }
            total = round(subtotal + round(subtotal * seed.get("tax_percent").getAsDouble() / 100));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", nextId++);
        payment.addProperty("user_id", num(call.user, "id"));
        JsonArray leadIds = new JsonArray();
        paid.forEach(lead -> leadIds.add(num(lead, "id")));
        payment.add("lead_ids", leadIds);
        double cashback = "1".equals(p.get("use_cashback")) ? Math.min(total, call.user.get("cashback").getAsDouble()) : 0;
        payment.addProperty("cashback_used", cashback);
        payment.addProperty("amount", money(total - cashback));
        payment.addProperty("payment_type", p.getOrDefault("payment_type", "card"));
        payment.addProperty("gift_code_id", gift == null ? 0 : num(gift, "id"));
        payment.addProperty("gift_id", gift == null ? "" : p.getOrDefault("gift_id", ""));
        payment.addProperty("status", "pending");
        // Where the bills of its bookings are served.
        payment.addProperty("origin", call.origin);
        payments.add(payment);
        JsonObject pay = new JsonObject();
        if (cashback >= total) {
            completePayment(payment);
            pay.addProperty("url", "cashBack");
            call.message = "Paid from your cashback.";
        } else {
            pay.addProperty("url", call.origin + "/checkout/" + num(payment, "id"));
            call.message = "Complete the payment.";
        }
        return pay;
    }

    JsonObject payment(int id) {
        return byId(payments, id);
    }

    /** Marks a payment and its bookings paid, spends the cashback used and adds what they earn. */
    void completePayment(JsonObject payment) {
        if (str(payment, "status").equals("paid")) {
            return;
        }
        payment.addProperty("status", "paid");
        JsonObject user = byId(users, num(payment, "user_id"));
        double cashback = user.get("cashback").getAsDouble() - payment.get("cashback_used").getAsDouble();
        for (int id : ids(payment, "lead_ids")) {
            JsonObject lead = byId(leads, id);
            if (!str(lead, "paymentStatus").equals("success")) {
                lead.addProperty("paymentStatus", "success");
                lead.addProperty("paid_on", LocalDate.now().toString());
                // The app shows it with ".pdf" appended; Backend serves that address.
                lead.addProperty("bill_url", str(payment, "origin") + "/bills/" + id);
                cashback += lead.get("earns").getAsDouble();
            }
        }
        user.addProperty("cashback", round(cashback));
        if (num(payment, "gift_code_id") != 0) {
            usedGiftCodes.add(num(user, "id") + "/" + num(payment, "gift_code_id"));
        }
    }

    /** The bill of a paid booking, as lines of text; null when there is no such paid booking. */
    List<String> bill(int id) {
        JsonObject lead = byId(leads, id);
        if (lead == null || !str(lead, "paymentStatus").equals("success")) {
            return null;
        }
        List<String> bill = new ArrayList<>();
        bill.add("Bill of booking " + id + ", paid on " + str(lead, "paid_on"));
        bill.add(str(lead, "offer_name") + " x " + num(lead, "session_count"));
        for (JsonElement item : byId(seedArray("offers"), num(lead, "offer_id")).getAsJsonArray("offer_items")) {
            if (lead.has("item_ids") && ids(lead, "item_ids").contains(num(item.getAsJsonObject(), "id"))) {
                bill.add("  " + str(item.getAsJsonObject(), "name"));
            }
        }
        bill.add(lead.getAsJsonObject("branch").get("name").getAsString());
        bill.add("Amount: " + str(lead, "price") + " SAR");
        return bill;
    }

    // Contact

    JsonElement contact(Call call) {
        Errors errors = new Errors();
        errors.required(call.params, "name", "email", "phone", "message", "subject");
        String email = call.params.get("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", "The email must be a valid email address.");
        }
        errors.fail();
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId++);
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            message.addProperty(e.getKey(), e.getValue());
        }
        contacts.add(message);
        call.message = "Thank you, we will contact you soon.";
        JsonObject answer = new JsonObject();
        answer.addProperty("id", num(message, "id"));
        return answer;
    }

    // Helpers

    /** A copy without the backend's own keys. */
    private static JsonObject pub(JsonObject object) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (!OWN_KEYS.contains(e.getKey())) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static JsonArray first(JsonElement list, int n) {
        JsonArray all = list.getAsJsonArray();
        JsonArray firstN = new JsonArray();
        for (int i = 0; i < Math.min(n, all.size()); i++) {
            firstN.add(all.get(i));
        }
        return firstN;
    }

    private static JsonObject byId(JsonArray list, Integer id) {
        for (JsonElement e : list) {
            if (id != null && num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first object whose text under key equals value, case ignored. */
    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equalsIgnoreCase(value.trim())) {
                return o;
            }
        }
        return null;
    }

    private static List<Integer> ids(JsonObject object, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : object.getAsJsonArray(key)) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    private static Integer intParam(Map<String, String> params, String key) {
        String value = params.get(key);
        return value != null && value.matches("-?\\d+") ? Integer.valueOf(value) : null;
    }

    private static int num(JsonObject object, String key) {
        return object.get(key).getAsInt();
    }

    private static String str(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static double price(JsonObject object) {
        return Double.parseDouble(str(object, "price"));
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A price as the app's String fields hold it: "270" or "262.5". */
    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
