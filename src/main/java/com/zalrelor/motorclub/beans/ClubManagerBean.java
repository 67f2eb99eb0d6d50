/*
 * Declares an empty class: no fields, no methods and no state to keep.
 */
package com.zalrelor.motorclub.beans;

public class ClubManagerBean {
}
