/*
 * Data-free marker event; subscribers respond to its class.
 */
package com.zalrelor.motorclub.events;

public class RefreshClubEvent {
}
