/*
 * Maps a change in membership state to the status label used on a thank-you page.
 */
package com.miroro.grocery.schema.response.membership

object MembershipStateHelper {

    /**
     * Only ACTIVE and TRIAL count as membership here; any other current state yields nonMember
     * whatever the other arguments are.
     */
    fun thankYouPageStatus(
        currentMembershipState: MembershipState,
        previousMembershipState: MembershipState,
        membershipPartialSuccess: Boolean
    ) =
        when (currentMembershipState) {
            // membershipPartialSuccess matters only on a move into ACTIVE, so TRIAL to ACTIVE with
            // true gives newMemberPartial.
            MembershipState.ACTIVE -> {
                if (previousMembershipState != MembershipState.ACTIVE) {
                    if (membershipPartialSuccess) "newMemberPartial" else "newMember"
                } else "existingMember"
            }
            // TRIAL to TRIAL gives existingMember, while ACTIVE to TRIAL gives newMemberTrial.
            MembershipState.TRIAL -> {
                if (previousMembershipState != MembershipState.TRIAL) "newMemberTrial"
                else "existingMember"
            }
            else -> "nonMember"
        }
}
