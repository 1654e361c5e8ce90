/*
 * Ignores its action argument and reloads rest-open details for teamId from the date string.
 */
package app.clazz

class CalendarSaveAction( private val date: String, private val classViewModel: ClassViewModel, private val teamId: String) {
    suspend operator fun invoke(action: Any?) {
        val days = date.split("-")
        // Needs at least two hyphen-separated parts, so "a-b" reloads with a and b, but "ab" does
        // nothing.
        if (days.size  >= 2) {
            classViewModel.restOpenDetail(teamId, days[0], days[1])
        }
    }
}
