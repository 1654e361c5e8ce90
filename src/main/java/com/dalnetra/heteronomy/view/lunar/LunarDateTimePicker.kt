/*
 * Hosts up to six NumberPicker wheels inside a FrameLayout and hands date and time values to a
 * BaseDateTimeController chain bound to those wheels. The constructors store attribute values in
 * fields and then call inflateLayout. inflateLayout inflates the layout, finds the wheels,
 * reapplies every stored style and rebinds the chain. setGlobal and setLayout inflate again, so
 * styles survive only because each setter also stores its value in a field. The DateTimeInterface
 * methods just forward to pickerChain.
 */
package com.dalnetra.heteronomy.view.lunar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.R
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.blankj.utilcode.util.SizeUtils
import com.loper7.date_time_picker.controller.BaseDateTimeController
import com.loper7.date_time_picker.controller.DateTimeController
import com.loper7.date_time_picker.controller.DateTimeInterface

/**
 * 农历日期时间选择控件
 */
class LunarDateTimePicker : FrameLayout, DateTimeInterface {

    /**
     * Each wheel stays null if the layout has neither the matching id nor the matching tag, and
     * every later call skips it through ?.
     */
    private var yearPicker: NumberPicker? = null
    private var monthPicker: NumberPicker? = null
    private var dayPicker: NumberPicker? = null
    private var hourPicker: NumberPicker? = null
    private var minutePicker: NumberPicker? = null
    private var secondPicker: NumberPicker? = null

    /**
     * Passed to DateTimeConfig.showChina to pick the layout and to bindGlobal when the chain is
     * bound.
     */
    private var globalType = 0

    /**
     * Set by the first inflateLayout and then kept, so a listener or range set on it remains in
     * place after inflating again.
     */
    private var pickerChain: BaseDateTimeController? = null

    /** 显示的时间类型数组，0-5 依次对应年、月、日、时、分、秒 */
    private var displayTypes = intArrayOf(
        DateTimeConfig.YEAR,
        DateTimeConfig.MONTH,
        DateTimeConfig.DAY,
        DateTimeConfig.HOUR,
        DateTimeConfig.MIN,
        DateTimeConfig.SECOND
    )

    /**
     * Only the year, hour, minute and second labels are applied by setLabelVisible; month and day
     * always get an empty label.
     */
    private var yearLabel = "年"
    private var monthLabel = "月"
    private var dayLabel = "日"
    private var hourLabel = "时"
    private var minuteLabel = "分"
    private var secondLabel = "秒"

    /** 布局资源 ID */
    private var layoutResId = R.layout.widget_lunar_date_time_picker

    private var textBold = true
    private var selectedTextBold = true

    private var labelVisiable = false

    /**
     * A value of 0 for these colours means unset: the colour setters return early on 0 and leave
     * the wheels' own colours in place.
     */
    private var themeColor = 0

    private var textColor = 0

    private var dividerColor = 0

    /**
     * Held in sp; setTextSizes converts the value to px before applying it.
     */
    private var selectedTextSize = 0

    private var textSize = 0

    /**
     * With no attributes, the colour and size fields stay 0, so inflateLayout leaves those wheel
     * styles at their defaults.
     */
    @Throws(Exception::class)
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the library's DateTimePicker styleable by index, with the library's own colour
        // resources as fallbacks.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimePicker)
        labelVisiable = typedArray.getBoolean(5, false)
        themeColor = typedArray.getColor(
            8,
            ContextCompat.getColor(getContext(), R.color.color_theme_dtp)
        )
        textColor = typedArray.getColor(
            7,
            ContextCompat.getColor(getContext(), R.color.color_text_dtp)
        )
        dividerColor = typedArray.getColor(
            0,
            ContextCompat.getColor(getContext(), R.color.color_divider_dtp)
        )
        // The default of sp2px(0f) is 0 px, so px2sp also yields 0 and setTextSizes later skips
        // both sizes.
        selectedTextSize = SizeUtils.px2sp(typedArray.getDimensionPixelSize(
                3, SizeUtils.sp2px(0f)
            ).toFloat()
        )
        textSize = SizeUtils.px2sp(typedArray.getDimensionPixelSize(
                2, SizeUtils.sp2px(0f)
            ).toFloat()
        )
        // A custom layout replaces the default one, which also rules out the Chinese variant in
        // inflateLayout.
        layoutResId = typedArray.getResourceId(
            1,
            R.layout.widget_lunar_date_time_picker
        )
        // When these attributes are missing, the fields keep their current value of true.
        textBold = typedArray.getBoolean(6, textBold)
        selectedTextBold =
            typedArray.getBoolean(4, selectedTextBold)
        typedArray.recycle()
        inflateLayout()
    }

    /**
     * defStyleAttr is not used; the call goes to the two-argument constructor.
     */
    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    override fun setMillisecond(millisecond: Long, isAnimator: Boolean) {
        pickerChain?.setMillisecond(millisecond, isAnimator)
    }

    /**
     * With null, a fresh DateTimeController is bound to the current pickers. Otherwise the given chain
     * is rebound to the current pickers and kept.
     */
    fun setChain(chain: BaseDateTimeController?) {
        // With a non-null chain, the field is set here, and the value returned by build in the
        // else branch is not stored.
        pickerChain = chain
        if (chain == null) {
            pickerChain = DateTimeController()
                .bindPicker(DateTimeConfig.YEAR, yearPicker)
                ?.bindPicker(DateTimeConfig.MONTH, monthPicker)
                ?.bindPicker(DateTimeConfig.DAY, dayPicker)
                ?.bindPicker(DateTimeConfig.HOUR, hourPicker)
                ?.bindPicker(DateTimeConfig.MIN, minutePicker)
                ?.bindPicker(DateTimeConfig.SECOND, secondPicker)
                ?.bindGlobal(globalType)
                ?.build()
        } else {
            // The safe calls stop the binding at the first step that returns null.
            chain.bindPicker(DateTimeConfig.YEAR, yearPicker)
                ?.bindPicker(DateTimeConfig.MONTH, monthPicker)
                ?.bindPicker(DateTimeConfig.DAY, dayPicker)
                ?.bindPicker(DateTimeConfig.HOUR, hourPicker)
                ?.bindPicker(DateTimeConfig.MIN, minutePicker)
                ?.bindPicker(DateTimeConfig.SECOND, secondPicker)
                ?.bindGlobal(globalType)
                ?.build()
        }
    }

    @Throws(Exception::class)
    fun inflateLayout() {
        // Clears the old children first so that inflating again does not stack a second layout.
        removeAllViews()
        try {
            // The Chinese layout is used only when showChina is true for globalType and the
            // default layout is still selected.
            if (DateTimeConfig.showChina(globalType) && layoutResId == R.layout.widget_lunar_date_time_picker) {
                View.inflate(context, R.layout.widget_lunar_date_time_picker_chinese, this)
            } else {
                View.inflate(context, layoutResId, this)
            }
        } catch (e: Exception) {
            // Any inflation failure is thrown again as a new Exception that carries only this
            // message.
            throw Exception("layoutResId is it right or not?")
        }
        // The id is tried first and the tag is the fallback, so custom layouts can mark their
        // wheels either way.
        yearPicker = findViewById<NumberPicker>(R.id.yearPicker) ?: findViewWithTag<NumberPicker>("np_datetime_year")
        monthPicker = findViewById<NumberPicker>(R.id.monthPicker) ?: findViewWithTag<NumberPicker>("np_datetime_month")
        dayPicker = findViewById<NumberPicker>(R.id.dayPicker) ?: findViewWithTag<NumberPicker>("np_datetime_day")
        hourPicker = findViewById<NumberPicker>(R.id.hourPicker) ?: findViewWithTag<NumberPicker>("np_datetime_hour")
        minutePicker = findViewById<NumberPicker>(R.id.minutePicker) ?: findViewWithTag<NumberPicker>("np_datetime_minute")
        secondPicker = findViewById<NumberPicker>(R.id.secondPicker) ?: findViewWithTag<NumberPicker>("np_datetime_second")
        // The new wheels start fresh, so every stored style is applied again here, before the
        // chain is bound to them.
        setThemeColor(themeColor)
        setTextSizes(textSize, selectedTextSize)
        setLabelVisible(labelVisiable)
        setDisplayType(displayTypes)
        setSelectedTextBold(selectedTextBold)
        setTextBold(textBold)
        setTextColor(textColor)
        setDividerColor(dividerColor)
        // Keeps the existing chain across re-inflation; only the first inflation gets a new
        // DateTimeController.
        setChain(pickerChain ?: DateTimeController())
    }

    /**
     * Both sizes must be non-zero, otherwise nothing changes; for example, setTextSizes(16, 0) has
     * no effect. Values are converted from sp to px, and the same two sizes go to all six wheels.
     */
    fun setTextSizes(textSize: Int, selectedTextSize: Int) {
        if (textSize == 0) return
        if (selectedTextSize == 0) return
        val selectedSize = SizeUtils.sp2px(selectedTextSize.toFloat())
        val size = SizeUtils.sp2px(textSize.toFloat())
        yearPicker?.setTextSize(size.toFloat())
        monthPicker?.setTextSize(size.toFloat())
        dayPicker?.setTextSize(size.toFloat())
        hourPicker?.setTextSize(size.toFloat())
        minutePicker?.setTextSize(size.toFloat())
        secondPicker?.setTextSize(size.toFloat())
        yearPicker?.setSelectedTextSize(selectedSize.toFloat())
        monthPicker?.setSelectedTextSize(selectedSize.toFloat())
        dayPicker?.setSelectedTextSize(selectedSize.toFloat())
        hourPicker?.setSelectedTextSize(selectedSize.toFloat())
        minutePicker?.setSelectedTextSize(selectedSize.toFloat())
        secondPicker?.setSelectedTextSize(selectedSize.toFloat())
    }

    /**
     * The flag is stored so the next inflation applies it again.
     */
    fun setLabelVisible(labelVisible: Boolean) {
        this.labelVisiable = labelVisible
        if (labelVisible) {
            yearPicker?.setLabel(yearLabel)
            monthPicker?.setLabel("")
            dayPicker?.setLabel("")
            hourPicker?.setLabel(hourLabel)
            minutePicker?.setLabel(minuteLabel)
            secondPicker?.setLabel(secondLabel)
        } else {
            yearPicker?.setLabel("")
            monthPicker?.setLabel("")
            dayPicker?.setLabel("")
            hourPicker?.setLabel("")
            minutePicker?.setLabel("")
            secondPicker?.setLabel("")
        }
    }

    override fun getMillisecond(): Long {
        // Returns 0 while there is no chain.
        return pickerChain?.getMillisecond() ?: 0
    }

    /**
     * A null or empty array is ignored and not stored. The values checked are the positions 0 to 5
     * named in the displayTypes comment; for example, intArrayOf(0, 1, 2) hides the hour, minute
     * and second wheels. Wheels are only ever hidden here, and only a new inflation makes them
     * visible again.
     */
    fun setDisplayType(types: IntArray?) {
        if (types == null || types.isEmpty()) return
        displayTypes = types
        if (0 !in types) {
            yearPicker?.visibility = GONE
        }
        if (1 !in types) {
            monthPicker?.visibility = GONE
        }
        if (2 !in types) {
            dayPicker?.visibility = GONE
        }
        if (3 !in types) {
            hourPicker?.visibility = GONE
        }
        if (4 !in types) {
            minutePicker?.visibility = GONE
        }
        if (5 !in types) {
            secondPicker?.visibility = GONE
        }
    }

    /**
     * A 0 value is treated as unset, the same rule used by setTextColor and setThemeColor.
     */
    fun setDividerColor(dividerColor: Int) {
        if (dividerColor == 0) return
        this.dividerColor = dividerColor
        yearPicker?.setDividerColor(dividerColor)
        monthPicker?.setDividerColor(dividerColor)
        dayPicker?.setDividerColor(dividerColor)
        hourPicker?.setDividerColor(dividerColor)
        minutePicker?.setDividerColor(dividerColor)
        secondPicker?.setDividerColor(dividerColor)
    }

    @Throws(Exception::class)
    fun setGlobal(global: Int) {
        // Inflating again may switch between the default layout and the Chinese one, and the kept
        // chain is rebound with the new globalType.
        globalType = global
        inflateLayout()
    }

    @Throws(Exception::class)
    fun setLayout(layoutResource: Int) {
        // 0 is ignored. Any other id is stored and the view is inflated again, so a bad id causes
        // the exception thrown in inflateLayout.
        if (layoutResource == 0) return
        this.layoutResId = layoutResource
        inflateLayout()
    }

    override fun setMaxMillisecond(max: Long) {
        pickerChain?.setMaxMillisecond(max)
    }

    override fun setMinMillisecond(min: Long) {
        pickerChain?.setMinMillisecond(min)
    }

    /**
     * Like the range setters, this reaches only the current chain, which inflateLayout keeps.
     */
    override fun setOnDateTimeChangedListener(l: (Long) -> Unit) {
        pickerChain?.setOnDateTimeChangedListener(l)
    }

    fun setSelectedTextBold(selectedTextBold: Boolean) {
        this.selectedTextBold = selectedTextBold
        yearPicker?.setSelectedTextBold(selectedTextBold)
        monthPicker?.setSelectedTextBold(selectedTextBold)
        dayPicker?.setSelectedTextBold(selectedTextBold)
        hourPicker?.setSelectedTextBold(selectedTextBold)
        minutePicker?.setSelectedTextBold(selectedTextBold)
        secondPicker?.setSelectedTextBold(selectedTextBold)
    }

    fun setTextBold(textBold: Boolean) {
        this.textBold = textBold
        yearPicker?.setTextBold(textBold)
        monthPicker?.setTextBold(textBold)
        dayPicker?.setTextBold(textBold)
        hourPicker?.setTextBold(textBold)
        minutePicker?.setTextBold(textBold)
        secondPicker?.setTextBold(textBold)
    }

    fun setTextColor(textColor: Int) {
        if (textColor == 0) return
        this.textColor = textColor
        yearPicker?.setTextColor(this.textColor)
        monthPicker?.setTextColor(this.textColor)
        dayPicker?.setTextColor(this.textColor)
        hourPicker?.setTextColor(this.textColor)
        minutePicker?.setTextColor(this.textColor)
        secondPicker?.setTextColor(this.textColor)
    }

    fun setThemeColor(themeColor: Int) {
        if (themeColor == 0) return
        this.themeColor = themeColor
        yearPicker?.setSelectedTextColor(this.themeColor)
        monthPicker?.setSelectedTextColor(this.themeColor)
        dayPicker?.setSelectedTextColor(this.themeColor)
        hourPicker?.setSelectedTextColor(this.themeColor)
        minutePicker?.setSelectedTextColor(this.themeColor)
        secondPicker?.setSelectedTextColor(this.themeColor)
    }

    /**
     * Passes null as the type list and leaves its meaning to the chain.
     */
    fun setWrapSelectorWheel(wrap: Boolean) {
        setWrapSelectorWheel(null, wrap)
    }

    override fun setWrapSelectorWheel(displayTypes: List<Int>?, wrap: Boolean) {
        pickerChain?.setWrapSelectorWheel(displayTypes, wrap)
    }
}
