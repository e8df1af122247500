/*
 * Forwards a click to the car data management fragment, ignoring the argument: id 0 calls
 * onManageCarClick, and any other id calls onAddCarClick.
 */
package app.peldeza

import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementFragment

class CarDataManagementCallback (internal val fragment:UxVehicleCarDataManagementFragment, id:Int) :
    Function1<Any, Unit> {
    private val id = id
    override fun invoke(p1: Any) {

        when (id){
            0->{
                fragment.onManageCarClick()
            }
            else->{
                fragment.onAddCarClick()
            }
        }
    }
}
