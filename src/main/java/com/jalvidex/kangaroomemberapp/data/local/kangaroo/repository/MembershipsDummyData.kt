/*
 * Fixed sample list of four memberships; their logo values run from 0 to 3 and none of them is
 * activated.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

object MembershipsDummyData {
    val businesses = listOf(
        BusinessMembership("The Bakery", 0, "#FF6250",372,2, "VIP"),
        BusinessMembership("Market Place", 1, "#F5B339", 142, 1 , ""),
        BusinessMembership("Chowbus", 2, "#D52D57", 1200, 3 , ""),
        BusinessMembership("Cones", 3, "#5FC6D7", 216, 2 , ""),
    )
}
