package com.zalrelor.motorclub.ui.moment.pub;

import com.zalrelor.motorclub.ui.base.BaseViewModel;

/**
 * Uploads the article's pictures (the cover and the pictures put into the text) through
 * BaseViewModel.uploadImage; the raw reply arrives in uploadRes.
 */
public class PubArticleViewModel extends BaseViewModel {
}
