/*
 * Event carrying a selected ClubBean in a public field.
 */
package com.zalrelor.motorclub.events;

import com.zalrelor.motorclub.beans.ClubBean;

public class SelectClubEvent {

    public ClubBean clubBean;
}
