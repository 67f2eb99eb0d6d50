/*
 * Asks RankViewModel for page 1 of the friend rank, 20 rows, into the inherited rankList.
 */
package com.zalrelor.motorclub.ui.home;

import com.zalrelor.motorclub.ui.home.rank.RankViewModel;

/**
 * Loads my friends' riding rank (me among them) for the Home tab.
 */
public class HomeViewModel extends RankViewModel {

    public void getRank() {
        getRank(FRIEND, 1, 20);
    }
}
