/*
 * Package-private marker type with no members.
 */
package com.mivero.ui.admin.blocked_users;

class ReportedUser {
}
