/*
 * Ignores the received Int and starts the sheet's billing connection with the wrapped callback.
 */
package app.ui

class IntCallbackAdapter3(val sheet: AccountUpgradeSheet, val callback: (Int) -> Unit): (Int) -> Unit { override fun invoke(value: Int) { sheet.startBillingConnection(IntCallbackAdapter2(callback)) } }
