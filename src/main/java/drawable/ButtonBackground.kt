package drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import theme.ColorResolver

/**
 * Rounded background drawn from style keys. [colorKey] fills the shape, or, when [drawableId] names
 * the fill, draws its border ([strokeWidth] dp wide). [shadowColorKey] draws a 1 dp shadow under it.
 * [corners] lists the rounded corners ("TL,TR,BL,BR"; null rounds all, "" none). [scale] is pixels
 * per dp.
 */
class ButtonBackground @JvmOverloads constructor(
    private val colorKey: String,
    private var strokeWidth: Float = 0f,
    private val drawableId: String? = null,
    private val shadowColorKey: String? = null,
    private val corners: String? = null,
    private val scale: Float = Resources.getSystem().displayMetrics.density,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 4f
    private var alpha = 255

    constructor(colorKey: String, strokeWidth: Int) : this(colorKey, strokeWidth.toFloat())
    constructor(colorKey: String, strokeWidth: Int, drawableId: String?) : this(colorKey, strokeWidth.toFloat(), drawableId)
    constructor(colorKey: String, strokeWidth: Int, drawableId: String?, shadowColorKey: String?) :
        this(colorKey, strokeWidth.toFloat(), drawableId, shadowColorKey)
    constructor(colorKey: String, strokeWidth: Int, drawableId: String?, shadowColorKey: String?, corners: String?) :
        this(colorKey, strokeWidth.toFloat(), drawableId, shadowColorKey, corners)

    /** For Java callers written against Kotlin's default-argument form: bit n of [mask] takes parameter n+1's default. */
    constructor(colorKey: String, strokeWidth: Int, drawableId: String?, shadowColorKey: String?, corners: String?,
                scale: Float, mask: Int, marker: Any?) : this(
        colorKey,
        if (mask and 2 != 0) 0f else strokeWidth.toFloat(),
        if (mask and 4 != 0) null else drawableId,
        if (mask and 8 != 0) null else shadowColorKey,
        if (mask and 16 != 0) null else corners,
        if (mask and 32 != 0) Resources.getSystem().displayMetrics.density else scale,
    )

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidateSelf()
    }

    fun setCornerRadius(radius: Float) = setRadius(radius)

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidateSelf()
    }

    private fun shape(rect: RectF): Path {
        val rounded = corners?.split(",")?.map { it.trim() } ?: listOf("TL", "TR", "BR", "BL")
        val r = radius * scale
        val radii = listOf("TL", "TR", "BR", "BL").flatMap { c -> if (c in rounded) listOf(r, r) else listOf(0f, 0f) }
        return Path().apply { addRoundRect(rect, radii.toFloatArray(), Path.Direction.CW) }
    }

    private fun color(key: String): Int = ColorResolver.resolve(key).let { Color.argb(Color.alpha(it) * alpha / 255, Color.red(it), Color.green(it), Color.blue(it)) }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        paint.style = Paint.Style.FILL
        if (shadowColorKey != null) {
            paint.color = color(shadowColorKey)
            canvas.drawPath(shape(RectF(rect.left, rect.top + scale, rect.right, rect.bottom)), paint)
            rect.bottom -= scale
        }
        paint.color = color(drawableId ?: colorKey)
        canvas.drawPath(shape(rect), paint)
        if (drawableId != null && strokeWidth > 0) {
            val width = strokeWidth * scale
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = width
            paint.color = color(colorKey)
            rect.inset(width / 2, width / 2)
            canvas.drawPath(shape(rect), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
