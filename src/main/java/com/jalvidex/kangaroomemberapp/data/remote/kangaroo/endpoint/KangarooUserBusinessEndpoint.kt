/*
 * Declares the Retrofit service for the signed-in member's own data: banners, per-business
 * details, offers, branches, message lists, coupons, and the transaction, offer, gift-card and
 * profile actions. Retrofit builds the implementation, and each method is a suspend call that
 * returns the raw Response, so callers must check the status code and body themselves. Every
 * method fills Content-Type, Accept and X-Application-Key with defaults. The caller supplies the
 * Authorization value and any path, query or body arguments. Several methods share one URL and
 * differ only in their include or intent query, or in their body type.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.ClaimCouponVoucherRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannersRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.CheckInRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessagesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardActionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferClaimedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessagesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin evaluates default arguments on every call, so FlavorConfiguration.apiKey is read when
 * each request is made rather than once when the service is created.
 */
interface KangarooUserBusinessEndpoint {
    @GET("users/me/banners")
    suspend fun getUserBanners(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<BannersRequest>

    /**
     * Requests one business with a long include list and a set of relationships, so a single
     * response carries the balance, offers, tiers, rewards, branches and profile. getOfferList and
     * getBusinessBranches call this same path with narrower include values.
     */
    @GET("users/me/businesses/{businessId}")
    suspend fun getUserBusinesses(
        @Path("businessId") businessId: String,
        @Query("include") include: String = "balance,referral_programs,catalog_items,offers,products,branches,social_media,giftcards,tier_level,tiers,tier_progress,product_rewards,frequent_buyer_programs,rules,business_profile",
        @Query("relationships") relationships: String = "tiers,tier_levels,email_sms,user_profile,product_rewards.product,frequent_buyer_users",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessesResponse>

    /**
     * Uses the same path and response type as getUserBusinesses, but only offers are requested.
     * Fields that depend on the other include values should not be relied on in this result.
     */
    @GET("users/me/businesses/{businessId}")
    suspend fun getOfferList(
        @Path("businessId") businessId: String,
        @Query("include") include: String = "offers",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessesResponse>

    /**
     * Lists the member's messages for one business and expands sender, receiver, gift_card_queue
     * and offer. depositGiftCard and recallGiftCard request the same relationships, so their
     * results embed the same related objects.
     */
    @GET("users/me/businesses/{businessId}/messages")
    suspend fun getGiftCardMessages(
        @Path("businessId") businessId: String,
        @Query("relationships") relationships: String = "sender,receiver,gift_card_queue,offer",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessTransferMessagesListResponse>

    /**
     * Calls the business endpoint again with include set to branches only, and parses the result
     * into a separate response type built for the branch list.
     */
    @GET("users/me/businesses/{businessId}")
    suspend fun getBusinessBranches(
        @Path("businessId") businessId: String,
        @Query("include") include: String = "branches",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooBusinessBranchesResponse>

    /**
     * Expands campaign and message for each entry, so the campaign and message objects arrive in
     * the same response as the list.
     */
    @GET("users/me/businesses/{businessId}/campaign-messages")
    suspend fun getCampaignMessages(
        @Path("businessId") businessId: String,
        @Query("relationships") relationships: String = "campaign,message",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessCampaignMessagesResponse>

    /**
     * The page size of 50 is fixed in the path string. No page argument is declared, so later
     * pages cannot be requested through this method.
     */
    @GET("users/me/coupons?per_page=50")
    suspend fun getUserCoupons(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<NassPayCouponsRequestResponse>

    /**
     * The coupon_type_id filter and the page size are written into the path literally and cannot
     * be changed by callers. Retrofit sends this query text along with the path.
     */
    @GET("users/me/coupons?coupon_type_id=eq|75&per_page=50")
    suspend fun getUsedUserCoupons(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<NassPayCouponsRequestResponse>

    /**
     * Posts a JSON body, so the default Content-Type here is application/json, unlike the GET
     * methods. The configured converter serializes CheckInRequest. The same transactions path also
     * serves scanReceipt and claimVoucherCoupon, and the body type sets the action.
     */
    @POST("users/me/transactions")
    suspend fun checkIn(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: CheckInRequest
    ): Response<QRCheckInRequestResponse>

    /**
     * Also on the transactions endpoint; the "qr_code" intent of the body marks a receipt scan.
     */
    @POST("users/me/transactions")
    suspend fun scanReceipt(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: ScanReceiptRequest
    ): Response<ScanReceiptResponse>

    /**
     * The response type is Unit, so any body is discarded. Callers can judge the outcome only from
     * Response.isSuccessful and the status code.
     */
    @POST("users/me/transactions")
    suspend fun claimVoucherCoupon(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: ClaimCouponVoucherRequest
    ): Response<Unit>

    /**
     * A PATCH with no body: the action is chosen entirely by the intent query, which defaults to
     * get_coupon. offerId goes into the path as an integer.
     */
    @PATCH("users/me/offers/{offerId}")
    suspend fun claimCoupon(
        @Path("offerId") offerId: Int,
        @Query("intent") intent: String = "get_coupon",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessOfferClaimedResponse>

    /**
     * Accepts a received gift card by patching the message with the given id. The path is the same
     * as in recallGiftCard, and only the intent value differs, so changing the default intent
     * turns this call into the other action.
     */
    @PATCH("users/me/messages/{depositId}")
    suspend fun depositGiftCard(
        @Path("depositId") depositId: Int,
        @Query("intent") intent: String = "accept_giftcard",
        @Query("relationships") relationships: String = "sender,receiver,gift_card_queue,offer",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessGiftCardActionResponse>

    /**
     * Recalls a sent gift card on the same message path, with intent recall_giftcard. It requests
     * the same relationships as depositGiftCard and parses into the same action response type.
     */
    @PATCH("users/me/messages/{recallId}")
    suspend fun recallGiftCard(
        @Path("recallId") recallId: Int,
        @Query("intent") intent: String = "recall_giftcard",
        @Query("relationships") relationships: String = "sender,receiver,gift_card_queue,offer",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserBusinessGiftCardActionResponse>


    /**
     * Despite its name, this method reads the whole profile of businessId and returns it as
     * KangarooDefaultBusinessResponse. No body or query is sent.
     */
    @GET("users/me/businesses/{businessId}/profile")
    suspend fun getDefaultBusinessId(
        @Path("businessId") businessId: String,
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooDefaultBusinessResponse>

    @FormUrlEncoded
    @PATCH("users/me/businesses/{businessId}/profile")
    suspend fun updateDefaultBusinessId(
        @Path("businessId") conglomerateBusinessId: String,
        @Field("default_business_id") defaultBusinessId: String,
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooDefaultBusinessResponse>
}
