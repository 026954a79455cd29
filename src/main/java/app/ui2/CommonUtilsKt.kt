/*
 * Holds stateless top-level helpers for the UI layer: running dialog show, hide and dismiss on an
 * activity's UI thread, loading images into ImageViews through Glide with an optional blur and a
 * center crop, formatting dates, durations, money and words for display, hex-encoding and hashing
 * strings, and a few file and view utilities. Date formatters, digests and Glide request options
 * are built fresh on each call, so no state is kept between calls. Several helpers exist both as
 * extensions and as plain functions. The JvmName annotations give one of each pair its own JVM
 * name.
 */
@file:JvmName("CommonUtilsKt")

package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.briroza.kenalan.R
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * runOnUiThread runs the block at once when already on the UI thread and otherwise posts it, so
 * these three helpers can be called from any thread.
 */
fun showDialogOnUiThread(dialog: Dialog, activity: Activity) {
    activity.runOnUiThread {
        dialog.show()
    }
}

fun dismissDialogOnUiThread(dialog: Dialog, activity: Activity) {
    activity.runOnUiThread {
        dialog.dismiss()
    }
}

/**
 * hide() only makes the window invisible and keeps the dialog so a later show() can bring it back,
 * unlike dismiss() above, which removes it.
 */
fun hideDialogOnUiThread(dialog: Dialog, activity: Activity) {
    activity.runOnUiThread {
        dialog.hide()
    }
}

// The same three calls, written on the dialog.
@JvmName("showOnUiThread") fun Dialog.showDialogOnUiThread(activity: Activity) = showDialogOnUiThread(this, activity)
/**
 * An extension on Dialog taking an Activity compiles to the same static signature as the top-level
 * function it calls, so each needs its own JvmName to avoid a clash.
 */
@JvmName("hideOnUiThread") fun Dialog.hideDialogOnUiThread(activity: Activity) = hideDialogOnUiThread(this, activity)
@JvmName("showSafely") fun Dialog.showDialogSafely(activity: Activity) = showDialogSafely(this, activity)

/**
 * The argument is ignored: the current time.
 */
fun generateDateTime(text: String): Date = Date()

/**
 * The argument is ignored: a new random token on every call.
 */
fun generateToken(text: String): String = UUID.randomUUID().toString()

/**
 * The argument is ignored: a new random value on every call, as generateToken.
 */
fun toRequestValue(text: String): String = generateToken(text)



/**
 * With shouldAnimate, BlurTransformation(7, 7) runs ahead of CenterCrop() in the transform chain.
 */
fun ImageView.loadImageWithCrossFade(url: String, options : RequestOptions, shouldAnimate: Boolean) {
    if(shouldAnimate) Glide.with(this)
        .load(url)
        .centerCrop()
        .transform(BlurTransformation(7, 7), CenterCrop())
        .apply(options)
        .into(this)
    else Glide.with(this)
        .load(url)
        .centerCrop()
        .transform(CenterCrop())
        .apply(options)
        .into(this)
}

fun loadImageUrl(stringURL: String, imageView: ImageView) {
    Glide.with(imageView).load(stringURL).into(imageView)
}

/**
 * Parsing uses the default time zone and locale. Text that does not start with a yyyy-MM-dd date
 * makes parse throw ParseException rather than return null.
 */
fun String.parseDate() : Date? {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

/**
 * Every literal occurrence of the relative prefix is replaced, case-sensitively, and strings
 * without it come back unchanged.
 */
fun String.replaceApiPlaceholder() : String {
    return this.replace("../..", "https://api.service.example:2053", false)
}

fun getAgeInYears(birthDate : Calendar) : Int {
    val today = Calendar.getInstance()

    var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)

    // With a birthday on day 200 of its year and today on day 150, the birthday has not come yet
    // this year, so the plain year difference is reduced by one.
    if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
        age--
    }

    return age
}

/**
 * Compares dotted versions part by part as numbers, so "1.10" is not below "1.4"; a missing or
 * non-numeric part counts as 0.
 */
fun isVersionBelow(version: String, target: String): Boolean {
    val current = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
    val required = target.split(".").map { it.trim().toIntOrNull() ?: 0 }
    // Trace: "2.1" against "2.1.3" gives [2,1] and [2,1,3]; at index 2 the padded 0 is below 3, so
    // the result is true. Equal lists fall through to false.
    for (i in 0 until maxOf(current.size, required.size)) {
        val a = current.getOrElse(i) { 0 }
        val b = required.getOrElse(i) { 0 }
        if (a != b) return a < b
    }
    return false
}

fun formatWords(text : String) : String {
    // Splitting on single spaces keeps runs of spaces as empty words, so the spacing survives the
    // join. Only each word's first character is upper-cased: "hello  wORLD" gives "Hello  WORLD".
    return text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
}

fun formatRupiah(amount : Double) : String {
    // Strictly above 1000 the amount is shown in thousands with no decimals, so 1400 gives "Rp.
    // 1K. ". At 1000 or below it is shown whole, so 1000 gives "Rp. 1000".
    return if(amount > 1000) {
        val kilo = amount / 1000;
        "Rp. " + "%.0f".format(kilo) + "K. "

    } else {
        val value = "%.0f".format(amount)
        return "Rp. $value"
    }
}

fun formatDate(date: Date) : String {
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun formatTime(date: Date) : String {
    return SimpleDateFormat("HH:mm").format(date)
}

fun formatIsoDateTime(date: Date): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(date)
}

fun formatTwoDigits(value: Long) : String {
    val text = value.toString()
    // 7 gives "07". Values with two or more characters, including -5, come back unchanged.
    return if (text.length < 2) "0$text" else text
}

fun setClickableSpans(textView: TextView, vararg spanModels: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(textView.text)
    var lastIndexOf = -1
    // Each phrase is searched from one past the previous match's start, so phrases must be passed
    // in the order they appear in the text. Repeating a phrase links its next occurrence. A phrase
    // that is not found gives -1, which setSpan rejects with an exception.
    spanModels.forEach { model ->
        lastIndexOf =
            textView.text.toString().indexOf(model.first, lastIndexOf + 1)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                model.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.typeface = ResourcesCompat.getFont(textView.context, R.font.montserrat_bold)
                textPaint.color = ContextCompat.getColor(textView.context, R.color.THEME_GENERAL_PRIMARY)
                textPaint.isUnderlineText = true
            }
        }, lastIndexOf, (lastIndexOf + model.first.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is what dispatches taps to the ClickableSpans. Without it the spans only
    // draw their styling.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(spannable, TextView.BufferType.SPANNABLE)
}


fun File.recreateDirectory(): Boolean {
    if (this.exists() && this.isDirectory) {
        // walkBottomUp yields children before their parent, so each directory is already empty
        // when it is deleted, ending with this directory itself.
        walkBottomUp().forEach { it.delete() }
    }
    // mkdir creates only this one level. It returns false when the parent is missing or the path
    // still exists, as with a regular file, which the branch above leaves in place.
    return this.mkdir()  // Create the directory again after deleting it
}

fun String.toHexString(): String {
    val bytes = this.toByteArray(Charset.forName("UTF-8"))

    val stringBuffer = StringBuffer()
    bytes.forEach { byte ->
        val hexString = Integer.toHexString(0xFF and byte.toInt())
        if (hexString.length == 1) stringBuffer.append('0')
        stringBuffer.append(hexString);
    }

    return stringBuffer.toString()
}

fun formatDuration(durationMillis: Long) : String {
    return run {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so the result is "2:05". Minutes
        // are not wrapped into hours, so 3600000 ms gives "60:00".
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(minutes)
        val formattedMinutes = "$minutes"
        val formattedSeconds = if (remainingSeconds.toString().toInt() < 10) {
            "0$remainingSeconds"
        } else {
            "$remainingSeconds"
        }
        "$formattedMinutes:$formattedSeconds"
    }
}

fun String.sha256Hex(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val rawBytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all, which
    // are then upper-cased.
    return rawBytes.joinToString(separator = "") { "%02x".format(it) }
        .uppercase(Locale.getDefault())
}

fun File.getFileSizeMb() : Double {
    if(!this.exists() || !this.canRead()) {
        return 0.0;
    }

    // 1572864 bytes gives 1.5. A missing or unreadable file gives 0.0, the same as an empty one.
    return this.length() / (1024.0 * 1024)
}

fun String.toZipName() : String {
    // "backup" gives "backup.zip".
    return "$this.zip"
}


fun setupFullScreenDialog(dialog: Dialog, mainView: RelativeLayout) {
    dialog.setContentView(mainView)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    dialog.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout flags let content draw under the status bar, and the light-status-bar flag
        // asks for dark status icons over the transparent bar set below.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
    }
}

fun View.toggleClickable() {
    // Clickability and enabled state are re-enabled only when both are off. If either one is on,
    // both are switched off.
    if(!this.isClickable && !this.isEnabled) {
        this.isClickable = true
        this.isEnabled = true
    } else {
        this.isClickable = false
        this.isEnabled = false
    }
}

/**
 * The argument is ignored, and every call builds a new instance.
 */
fun defaultPhotoOptions(options: RequestOptions) : RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
    }

/**
 * Nothing is cached on disk or in memory, so each load goes back to the source. The argument is
 * ignored, as in defaultPhotoOptions.
 */
fun defaultAvatarOptions(options: RequestOptions) : RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .skipMemoryCache(true)
    }

fun getSupportedLocale(languageTag: String): String {
    // Locale lists exist from API 24 on; before that the JVM default is used. The argument is
    // ignored, and any tag other than the two checked, such as "en-GB", gives "en-US".
    val locale = if (Build.VERSION.SDK_INT >= 24) {
        Resources.getSystem().configuration.locales[0].toLanguageTag()
    } else {
        Locale.getDefault().toLanguageTag()
    }

    // English or Indonesian, anything else falls back to English
    return if (locale != "en-US" && locale != "id-ID") "en-US"
    else locale
}

fun ImageView.loadUriImage(
    uri: Uri,
    options: RequestOptions
) {
    Glide.with(this)
        .load(uri)
        .centerCrop()
        .apply(options)
        .transform(CenterCrop())
        .into(this)
}

fun ImageView.loadThumbnailImage(url: String, options : RequestOptions, shouldAnimate: Boolean) {
    // The 144x144 thumbnail request loads from the same url and is shown until the full image is
    // ready. Only the full request is blurred, here with radius 7 and sampling 1.
    if(shouldAnimate) Glide.with(this)
        .load(url)
        .thumbnail(Glide.with(context)
            .load(url)
            .centerCrop()
            .apply(RequestOptions().override(144, 144))
        )
        .transform(BlurTransformation(7, 1), CenterCrop())
        .apply(options)
        .into(this);

    else Glide.with(this)
            .load(url)
            .thumbnail(Glide.with(context)
                .load(url)
                .centerCrop()
                .apply(RequestOptions().override(144, 144))
            )
            .transform(CenterCrop())
            .apply(options)
            .into(this);
}

fun ImageView.loadImageWithOptions(url: String?, options : RequestOptions, shouldAnimate: Boolean) {
    if(shouldAnimate) Glide.with(this)
        .load(url)
        .centerCrop()
        .transform(BlurTransformation(7, 7))
        .apply(options)
        .into(this)
    else Glide.with(this)
        .load(url)
        .centerCrop()
        .apply(options)
        .into(this)
}

/**
 * Called on the UI thread, runOnUiThread runs the block at once, so a BadTokenException from
 * show() reaches this catch and is logged at debug level instead of being thrown.
 */
fun showDialogSafely(dialog: Dialog, activity: Activity) {
    try {
        activity.runOnUiThread {
            dialog.show()
        }
    } catch (e: WindowManager.BadTokenException) {
        Log.d("Exception", e.toString())
    }
}

/**
 * Adapts a Kotlin lambda to View.OnClickListener and passes the clicked view through.
 */
fun View.setOnClickWithCallback(callback: (View) -> Unit) {
    setOnClickListener {
        callback.invoke(it)
    }
}

// The forms that Kotlin callers use: the view as the first argument, the calendar as receiver
@JvmName("loadImageWithCrossFadeInto")
fun loadImageWithCrossFade(view: ImageView, url: String, options: RequestOptions, shouldAnimate: Boolean) =
    view.loadImageWithCrossFade(url, options, shouldAnimate)

@JvmName("loadThumbnailImageInto")
fun loadThumbnailImage(view: ImageView, url: String, options: RequestOptions, shouldAnimate: Boolean) =
    view.loadThumbnailImage(url, options, shouldAnimate)

/**
 * Calendar.getAgeInYears() compiles to the same static signature as getAgeInYears(Calendar), hence
 * the separate JvmName. The same applies to the view-first forms around it.
 */
@JvmName("ageInYearsOf")
fun Calendar.getAgeInYears(): Int = getAgeInYears(this)
@JvmName("setOnClickWithCallbackOf") fun setOnClickWithCallback(view: View, callback: (View) -> Unit) = view.setOnClickWithCallback(callback)
/** Pads a clock part to two digits: 5 gives "05". */
fun Long.twoDigits(): String = toString().padStart(2, '0')
