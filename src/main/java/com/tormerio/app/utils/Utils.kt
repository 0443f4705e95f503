/*
 * Static helpers for date and time formatting, permission checks and requests, media path lookup,
 * multipart upload bodies, card-number masking and delivery time slots. The object also holds
 * shared mutable state: two cached Picasso instances. One serves avatars and is keyed by the
 * session's avatar source. The other serves authenticated image loads and is keyed by the jwt.
 * Each is rebuilt, and the previous one shut down, whenever its key changes.
 * buildScheduleRangeDelivery chains dateFormat and getDateFromString to turn clock times into
 * epoch minutes, and loadImageAuth hands off to setImageAlphaAnimation once an image arrives.
 */
package com.tormerio.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.tormerio.PicassoOkHttpClient
import com.tormerio.TormeRioApi
import com.tormerio.R
import com.tormerio.app.utils.Constants.ScheduleRangeDelivery
import com.tormerio.session.core.Session
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Utils {

    /**
     * Splits on "-" and parses the first two parts with sourceFormat, then re-emits them as
     * 24-hour "HH:mm:ss". For example, with "hh:mm a", "9:00 AM - 5:00 PM" gives ["09:00:00",
     * "17:00:00"]. Input without a hyphen has no second part and throws.
     */
    @JvmStatic
    fun getHourRange(sourceFormat:String,hourString:String) : List<String>{
        val hours = hourString.split("-")
        val dateFormat = SimpleDateFormat(sourceFormat,Locale.getDefault())
        val hourRang = mutableListOf<String>()
        val desiredDateFormat = SimpleDateFormat("HH:mm:ss",Locale.getDefault())
        hourRang.add(desiredDateFormat.format( dateFormat.parse(hours.get(0).trim())))
        hourRang.add(desiredDateFormat.format( dateFormat.parse(hours.get(1).trim())))
        return hourRang
    }

    /**
     * A string that doesn't match the pattern makes SimpleDateFormat.parse throw ParseException;
     * the current date is substituted only when parse yields null.
     */
    @JvmStatic
    fun getDateFromString(sourceFormat: String, dateString: String): Date {
        val sdf = SimpleDateFormat(sourceFormat,Locale.getDefault())

        return sdf.parse (dateString) ?: Date()
    }
    @JvmStatic
    fun dateFormat(sourceFormat: String, date: Date) : String{
        return SimpleDateFormat(sourceFormat, Locale.getDefault()).format(date)

    }

    /**
     * Returns the platform ANDROID_ID; on Android 8 and later it differs per app signing key and
     * per user.
     */
    @JvmStatic
    fun getSecureId(context: Context):String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    /**
     * Reports false when no LocationManager is available; otherwise it reports whether the GPS
     * provider is enabled.
     */
    fun gpsIsTurnOn(context: Context):Boolean{
        val locationManager: LocationManager? = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else{
            false;
        }
    }

    /**
     * serviceConstant must name a service whose object is a LocationManager, otherwise the cast
     * throws ClassCastException.
     */
    fun isTurnOnSystemService(context: Context, serviceConstant:String, providerConstant:String):Boolean{
        val provider: LocationManager? = context.getSystemService(serviceConstant) as LocationManager?
        return if (provider != null) {
            return provider.isProviderEnabled(providerConstant);
        } else{
            false;
        }
    }

    /**
     * Cache for getPicassoAvatar; the source string records which session avatar source the cached
     * instance was built for.
     */
    private var avatarPicasso: Picasso? = null
    private var avatarPicassoSrc: String? = null

    @JvmStatic
    fun getPicassoAvatar(context: Context): Picasso {
        val src = Session.getInstance().srcImageAvatar
        val cachedPicasso = avatarPicasso
        // Reuse only if the session's avatar source hasn't changed since the instance was built; a
        // changed source needs a new OkHttp client from PicassoOkHttpClient.
        if (cachedPicasso != null && avatarPicassoSrc == src) return cachedPicasso
        val picasso =  Picasso.Builder(context).downloader(OkHttp3Downloader(PicassoOkHttpClient.getPicassoClient(src))).build()
        // The previous instance is shut down only after its replacement exists, so callers already
        // holding it lose it, while new calls get the fresh one.
        cachedPicasso?.shutdown()
        avatarPicasso = picasso
        avatarPicassoSrc = src

        return picasso

    }


    /**
     * Below API 23 (M) this reports false without checking; from M on it reflects the runtime
     * grant.
     */
    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun checkPermissionForReadExtertalStorage(contex: Context): Boolean {
        val result: Int
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            result = contex.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            return result == PackageManager.PERMISSION_GRANTED
        }
        return false

    }

    @JvmStatic
    fun checkPermissionForCamera(contex: Context): Boolean {
        val result: Int
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            result = contex.checkSelfPermission(Manifest.permission.CAMERA)
            return result == PackageManager.PERMISSION_GRANTED
        }
        return false

    }



    /**
     * Request code 500 is what the fragment's permission result callback receives; handlers must
     * match it. Exceptions are logged, then rethrown to the caller.
     */
    @JvmStatic
    fun requestPermissionForReadExternalStorage(fragment: Fragment) {
        try {

            fragment.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                500)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }

    /**
     * Uses request code 600, distinct from the storage request's 500, so results can be told
     * apart.
     */
    @JvmStatic
    fun requestPermissionForCamera(fragment: Fragment) {
        try{
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 600)
        }catch (e:Exception){
            e.printStackTrace()
            throw e
        }


    }

    /**
     * Looks up the MediaStore DATA column for the URI and returns the first row's value. A null
     * URI throws at the !! cast, and a null cursor yields an empty string.
     */
    @JvmStatic
    fun getPath(uri: Uri?,activity:Activity): String {
        var contentUri: Uri = uri!!
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val loader =activity!!.contentResolver.query(contentUri, projection, null, null, null)
        if (loader != null) {
            var column_index: Int = loader
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            loader.moveToFirst()
            var image_path=  loader.getString(loader.getColumnIndex(projection[0]))
            // The cursor is closed before returning so the content provider's resources are
            // released.
            loader.close()
            return image_path
        }

        return ""
    }

    /**
     * The MIME type is guessed from the file name alone, so "photo.png" gives "image/png"; an
     * unknown extension leaves the media type null. The part is always sent under the form field
     * "coverimage".
     */
    @JvmStatic
    fun createMultiPartbody(path:String) : MultipartBody.Part{
        val file = File(path)
        val mimeType = URLConnection.guessContentTypeFromName(file.name)
        val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("coverimage", file.name, requestFile)
    }

    @JvmStatic
    fun hideKeyboard(context: Context,mView:View){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open explicitly.
        imm.hideSoftInputFromWindow(mView.windowToken, HIDE_NOT_ALWAYS)

    }

    /**
     * Brand matching is exact and case-sensitive, so "Visa" falls through to the generic card
     * icon.
     */
    @JvmStatic
    fun getCardDrawableByBrand(brand:String):Int{

        return when(brand){
            "visa" -> R.drawable.ic_card_visa
            "mastercard" -> R.drawable.ic_card_mc
            "american_express" -> R.drawable.ic_card_ae
            "carnet" -> R.drawable.ic_card_carnet
            else -> R.drawable.ic_bank_card
        }
    }

    /**
     * Keeps the last 4 digits for 16-digit numbers, the last 3 for 15, and the last 2 otherwise.
     * For example, "4242424242424242" becomes "**** **** **** 4242". Input shorter than two
     * characters makes substring throw.
     */
    @JvmStatic
    fun getCardFormatted(cardNumber:String):String{

        return if (cardNumber.length == 16){
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 4)
            "**** **** **** " + cardNumberLastString
        }else if(cardNumber.length == 15){
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 3)
            "**** **** **** " + cardNumberLastString
        }else{
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 2)
            "**** **** **** " + cardNumberLastString
        }
    }

    /**
     * Uses the same tail lengths as getCardFormatted but with a single mask group, so
     * "4242424242424242" becomes "**** 4242".
     */
    @JvmStatic
    fun getCardFormattedNotification(cardNumber:String):String{

        return if (cardNumber.length == 16){
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 4)
            "**** " + cardNumberLastString
        }else if(cardNumber.length == 15){
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 3)
            "**** " + cardNumberLastString
        }else{
            val cardNumberLastString = cardNumber.substring(cardNumber.length - 2)
            "**** " + cardNumberLastString
        }
    }


    @JvmStatic
    fun getBasicClientAuthentication():String{
        val passwordUser = ""
        val api_key_stripe = "YOUR_API_KEY"
        // Credentials.basic Base64-encodes "user:password" and prefixes it with "Basic ".
        return Credentials.basic(api_key_stripe, passwordUser)
    }

    /**
     * Builds 5-minute slots between timeStart and timeEnd on today's date, or on tomorrow's date
     * when isTomorrowOpen is set. Both times must be in "HH:mm:ss" form to match the parse
     * pattern.
     */
    @JvmStatic
    fun buildScheduleRangeDelivery( timeStart:String,  timeEnd:String,  isTomorrowOpen:Boolean):ArrayList<ScheduleRangeDelivery>{
        val scheduleRangeDeliveries = ArrayList<ScheduleRangeDelivery>()
        var today:Date = Date()

        if(isTomorrowOpen) {
                val tomorrow: Calendar = Calendar.getInstance(TimeZone.getDefault())
                tomorrow.add(Calendar.DAY_OF_YEAR, 1)
                today = tomorrow.time
        }

        // The date is printed and reparsed with a two-digit year, so the day part of the clock
        // times is rebuilt in the default time zone.
        var startDate = Utils.getDateFromString("yy/MM/dd HH:mm:ss", Utils.dateFormat("yy/MM/dd",today) + " " +timeStart)
        var endDate = Utils.getDateFromString("yy/MM/dd HH:mm:ss", Utils.dateFormat("yy/MM/dd",today) +  " "  + timeEnd)

        // TimeUnit conversion truncates to whole epoch minutes, so any seconds in timeStart or
        // timeEnd are dropped.
        var start:Long = TimeUnit.MINUTES.convert(startDate.time, TimeUnit.MILLISECONDS)
        var end:Long = TimeUnit.MINUTES.convert(endDate.time, TimeUnit.MILLISECONDS)
        // Worked example: start 09:00 and end 09:30 give five slots. Their dates run 09:10, 09:15,
        // 09:20, 09:25 and 09:30, and their titles run from " 09:15 -  09:20" up to " 09:35 -
        // 09:40". The loop stops once start reaches 09:25, since 09:35 exceeds the end.
        var step:Long = 5


        // Times are in minutes; each slot starts one step after the advanced start, titled 10 minutes later
        while(start+step+step<=end){
           start += step
           var startDateRange:Date = Date(TimeUnit.MILLISECONDS.convert(start+step, TimeUnit.MINUTES))

           var title = dateFormat(" HH:mm",Date(TimeUnit.MILLISECONDS.convert(start+10, TimeUnit.MINUTES)))+" - "+dateFormat(" HH:mm",Date(TimeUnit.MILLISECONDS.convert(start+10+5, TimeUnit.MINUTES)))
           var scheduleRangeDelivery:ScheduleRangeDelivery = ScheduleRangeDelivery(startDateRange,title)
           scheduleRangeDeliveries.add(scheduleRangeDelivery)


        }

        return scheduleRangeDeliveries

    }

    /**
     * Cache for loadImageAuth, keyed by the jwt that the cached client's interceptor sends.
     */
    private var authPicasso: Picasso? = null
    private var authPicassoJwt: String? = null

    @JvmStatic
    fun loadImageAuth(context:Context, imagePath:String, jwt:String, target: ImageView){

        val cachedPicasso = authPicasso
        val picasso = if (cachedPicasso != null && authPicassoJwt == jwt) cachedPicasso else {
        val logging = HttpLoggingInterceptor()

        // A new client is built whenever the jwt changes so the interceptor captures the current jwt.
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                    .addHeader("authorization", "Bearer " + jwt).build()
                return chain.proceed(request)
            }})
            .addInterceptor(logging)
            .build()

        // The old instance is shut down only after the new one is built, and the cache fields are
        // updated together in this block.
        Picasso.Builder(context).downloader(OkHttp3Downloader(client)).build().also {
            cachedPicasso?.shutdown()
            authPicasso = it
            authPicassoJwt = jwt
        }
        }

        // imagePath is appended to the query string without encoding, so characters such as "&" or
        // spaces change the request.
        picasso
            .load("${TormeRioApi.instance().baseURL}/attachments/show-files?search=$imagePath")
            .placeholder(ContextCompat.getDrawable(context,R.drawable.ic_timbit_small)!!)
            .error(ContextCompat.getDrawable(context,R.drawable.ic_timbit_small)!!)
            .noFade()
            .into(target, object : Callback{
            // noFade turns off Picasso's own fade, so this alpha animation is the only transition
            // shown.
            override fun onSuccess() {

                setImageAlphaAnimation(target)
            }

            // On failure, the error drawable set above is already shown, so nothing more is done.
            override fun onError(e: Exception?) {

            }
        })


    }

    /**
     * Fades the view from fully transparent to opaque over 700 ms.
     */
    @JvmStatic
    fun setImageAlphaAnimation(imageView: ImageView){
        imageView.alpha = 0f;
        imageView.animate().setDuration(700).alpha(1f).start();
    }


}
