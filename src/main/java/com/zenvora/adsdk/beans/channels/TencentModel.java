/*
 * Declares a class with no fields or methods.
 */
package com.zenvora.adsdk.beans.channels;

public class TencentModel {

}
