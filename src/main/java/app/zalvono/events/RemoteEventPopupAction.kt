/*
 * Builds and handles a date-picker dialog for the remote event list of
 * UxZalvoNoRemoteEventListFragment, in one of two roles fixed at construction. In the picker role
 * it takes an AlertDialogHelper and inflates a CalendarBinding2 view into it. It then seeds the
 * view's selection, labels, decorators and minimum and maximum dates from the fragment's
 * viewModel, and attaches a set button and a reset button. The reset button gets a second instance
 * of this class in the reset role, which clears the viewModel's start and end dates. Every value
 * it reads or writes lives in fragment.viewModel, and the picker role calls requireContext and
 * viewLifecycleOwner, so the fragment's view must exist when it runs.
 */
package app.zalvono.events

import app.actions.BranchFunction
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.bridge.PlatformAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.ui.binding.CalendarBinding2
import app.calendar.decorators.DateRangeDecorator
import decorators.DrawableDecorator
import app.calendar.decorators.TodayColorDecorator
import app.helpers.MultiFunction
import hmns.global.R
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListFragment
import app.popup.AlertDialogHelper
import app.text.DateTimeFormats
import java.util.Calendar
import java.util.Date

// type 0: 초기화 버튼 처리, type 1: 날짜 선택 팝업 구성
class RemoteEventPopupAction private constructor(
    private val type: Int,
    private val fragment: UxZalvoNoRemoteEventListFragment,
    private val isRangeSearch: Boolean,
) : Function1<Any?, Any> {

    /**
     * The order of the arguments selects the role: Boolean first gives the reset role (type 0),
     * which is the form the neutral button below builds.
     */
    constructor(isRangeSearch: Boolean, fragment: UxZalvoNoRemoteEventListFragment) : this(
        0,
        fragment,
        isRangeSearch,
    )

    /**
     * Fragment first gives the picker role (type 1), whose invoke expects the dialog builder as
     * its input.
     */
    constructor(fragment: UxZalvoNoRemoteEventListFragment, isRangeSearch: Boolean) : this(
        1,
        fragment,
        isRangeSearch,
    )

    /**
     * Always returns Unit. The reset role ignores the input, while the picker role requires an
     * AlertDialogHelper.
     */
    override fun invoke(input: Any?): Any {
        when (type) {
            0 -> {
                // Dates are cleared only in a range search with no selectedDate. A single-day
                // search, or a range search with a selected date, keeps its start and end as they
                // are.
                if (isRangeSearch && fragment.viewModel.selectedDate.value == null) {
                    fragment.viewModel.startDate.value = null
                    fragment.viewModel.endDate.value = null
                }
            }

            else -> {

                val context = fragment.requireContext()
                // Any other input throws ClassCastException here, before anything is added to the
                // dialog.
                val builder = input as AlertDialogHelper
                val inflater = LayoutInflater.from(context)
                // 커스텀뷰를 설정하기 위해 초기화합니다.
                val binding = CalendarBinding2.inflate(inflater, null, false)
                fragment.viewModel
                // Ties the binding's observers to the fragment view's lifecycle rather than the
                // fragment's, so they stop when the view is destroyed.
                binding.lifecycleOwner = fragment.viewLifecycleOwner
                builder.setCustomView(binding.root)
                binding.title =
                    context.getString(if (isRangeSearch) R.string.ux_event_list_period_title else R.string.ux_event_list_day_title)

                // 0. 동영상이 있는 날짜 리스트를 선언합니다.
                val eventDateList: ArrayList<Date>? =
                    fragment.viewModel.eventList.value?.let { eventList ->
                        eventList.map { it.createdDate }.distinct().toCollection(
                            arrayListOf()
                        )
                    }

                // 1. 달력에 요일을 표시할 때 포맷을 설정합니다.
                binding.calendar.setWeekDayFormatter(
                    MultiFunction(25)
                )

                // 2. 달력의 기본 선택 상태를 설정합니다.
                val startDate = fragment.viewModel.startDate.value ?: Date()
                // With no stored date the calendar opens on today. A range search shows startDate
                // and a single-day search shows endDate.
                val endDate = fragment.viewModel.endDate.value ?: Date()
                binding.calendar.selectedDate =
                    CalendarDay.c(if (isRangeSearch) startDate else endDate)

                // 3. 달력의 타이틀 포맷을 설정합니다.
                binding.calendar.setTitleFormatter(
                    PlatformAdapter(20)
                )

                // 4. 시작일 및 종료일 표시 라벨의 텍스트를 설정합니다.
                binding.run {
                    // When the dialog opens, both labels show the one selected day, formatted with
                    // different arguments.
                    binding.labelEnd.text =
                        DateTimeFormats.formatDate(50, null, calendar.selectedDate.i(), false, false)
                    binding.labelStart.text =
                        DateTimeFormats.formatDate(44, null, calendar.selectedDate.i(), false, true)
                }

                // 5. 달력에 적용할 데코레이터를 설정합니다.
                val startCircleDecorator =
                    DrawableDecorator(
                        ContextCompat.getDrawable(
                            binding.calendar.context,
                            R.drawable.calendar_day_solid_circle_red
                        )
                    )

                val colorDecorator =
                    TodayColorDecorator(
                        ContextCompat.getColor(
                            binding.calendar.context,
                            R.color.global_red
                        )
                    )

                // Takes the distinct event dates only when the viewModel holds an event list. With
                // a null list, dates keeps whatever value the decorator gives it.
                val rangedDecorator = DateRangeDecorator().apply {
                    mode = 3
                    eventDateList?.let {
                        dates = it
                    }
                }

                // 단일일 조회일 때는 선택된 날짜를 최소 날짜로 지정합니다.
                val singleStartDate =
                    if (fragment.viewModel.selectedDate.value == null || isRangeSearch) {
                        // Null in a range search, or when no day has been picked yet, so in those
                        // cases the decorator gets no lower bound.
                        null
                    } else Calendar.getInstance().apply {
                        time = fragment.viewModel.selectedDate.value ?: Date()
                    }

                // Read when the popup opens, so the decorator's upper bound is today.
                val setMaxDay = Calendar.getInstance()
                // 최대 끝일과 시작일을 적용합니다.
                singleStartDate?.let {
                    rangedDecorator.minDate = CalendarDay(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)
                    )
                }

                // The upper bound is set in both modes; only the lower bound depends on
                // singleStartDate.
                rangedDecorator.maxDate = CalendarDay(
                    setMaxDay.get(Calendar.YEAR),
                    setMaxDay.get(Calendar.MONTH),
                    setMaxDay.get(Calendar.DAY_OF_MONTH)
                )
                val decorators = listOf(
                    startCircleDecorator,
                    colorDecorator,
                    rangedDecorator,
                )
                binding.calendar.addDecorators(decorators)

                // 달력의 날짜 선택 이벤트를 처리할 리스너를 설정합니다.
                binding.calendar.setOnDateChangedListener(
                    CalendarDayTextBinder(
                        binding,
                        1
                    )
                )


                // 달력의 선택 범위를 시작 월의 1일부터 이번 달 말일까지로 제한합니다.
                val maxDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                // Last day of the current month. For example, opened on 10 February in a non-leap
                // year, maxDays is 28 and maxDay is 28 February.
                val maxDay = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, maxDays)
                }
                val start = Calendar.getInstance()
                binding.apply {
                    if (isRangeSearch) {
                        // The minimum month comes from the first entry of eventDateList, which
                        // follows the event list's order. For example, a first date of 15 March
                        // gives a minimum of 1 March. With no event list, it is the first of the
                        // current month.
                        start.time = eventDateList?.firstOrNull() ?: Date()

                        binding.calendar.state().edit()
                            .setMinimumDate(
                                CalendarDay(
                                    start.get(Calendar.YEAR),
                                    start.get(Calendar.MONTH),
                                    start.getActualMinimum(Calendar.DAY_OF_MONTH)
                                )
                            )
                            .setMaximumDate(
                                CalendarDay(
                                    maxDay.get(Calendar.YEAR),
                                    maxDay.get(Calendar.MONTH),
                                    maxDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                                )
                            )
                            .commit()
                    } else {
                        // A single-day search anchors the minimum to the first of the selected
                        // day's month, or of today's month when nothing is selected.
                        start.time = fragment.viewModel.selectedDate.value ?: Date()

                        binding.calendar.state().edit()
                            .setMinimumDate(
                                CalendarDay(
                                    start.get(Calendar.YEAR),
                                    start.get(Calendar.MONTH),
                                    start.getActualMinimum(Calendar.DAY_OF_MONTH)
                                )
                            )
                            .setMaximumDate(
                                CalendarDay(
                                    maxDay.get(Calendar.YEAR),
                                    maxDay.get(Calendar.MONTH),
                                    maxDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                                )
                            )
                            .commit()
                    }
                }

                // The set button receives this dialog's binding together with the same range flag
                // and fragment.
                builder.setPositiveButton(
                    R.string.set,
                    BranchFunction(
                        isRangeSearch,
                        fragment,
                        binding,
                        2
                    ),
                )
                // Reset builds a new instance in the reset role with the same range flag, so it
                // clears start and end only under the rule in the reset branch above.
                builder.setNeutralButton(
                    R.string.reset,
                    RemoteEventPopupAction(
                        isRangeSearch,
                        fragment
                    ),
                )
            }
        }
        // Both roles return Unit, which meets the Any result of Function1<Any?, Any>.
        return Unit
    }


}
