/*
 * Declares a type parameter T that no field uses; the class body is empty.
 */
package com.zalrelor.motorclub.beans;

public class BaseBean<T> {
}
