/*
 * Empty marker class with no fields, so receivers act on its type alone.
 */
package com.mivero.domainv2.events.common;

public class RefreshEvent {

}
