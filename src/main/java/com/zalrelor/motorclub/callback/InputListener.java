/*
 * Single-method callback that receives one string of user input.
 */
package com.zalrelor.motorclub.callback;

public interface InputListener {

    void getInput(String input);
}
