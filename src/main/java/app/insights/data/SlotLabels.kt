package app.insights.data

import app.jalali.JalaliFormat

// The labels of a week's report slots: one slot per weekday, labelled with its Persian name (from Saturday).

/** The Persian weekday names the weekly slots are labelled with. */
val slotLabels: List<String> get() = JalaliFormat.persianWeekdayNames

/** The English names of the same weekdays, in the same order. */
val englishSlotLabels: List<String> get() = JalaliFormat.englishWeekdayNames
