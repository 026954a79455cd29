/*
 * Moves the card fragment's current index forward by one and saves the new value through the
 * activity's preferences.
 */
package app.ui

class IncrementCounterAction(
    val mainViewModel: CardFragment
) : () -> Unit {

    override fun invoke() {
        mainViewModel.cardCurrentIndex++
        mainViewModel._activityMain.functionPreferences.setCardCurrent(
            cardCurrent = mainViewModel.cardCurrentIndex
        )
    }
}
