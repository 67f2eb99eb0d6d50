/*
 * Empty class with no members, so there is nothing to call.
 */
package com.zalrelor.motorclub.utils;

public class GlideUtil {
}
