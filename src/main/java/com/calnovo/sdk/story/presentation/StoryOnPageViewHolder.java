/*
 * Caches the title, intro, page-number, story-image and bookmark views of one RecyclerView row, so
 * binding code reads fields instead of searching the layout again.
 */
package com.calnovo.sdk.story.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnovo.sdk.R;

public class StoryOnPageViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivBookmark;
    public ImageView ivStoryImage;
    public View rootView;
    public TextView tvIntro;
    public TextView tvPageNumber;
    public TextView tvTitle;

    public StoryOnPageViewHolder(View view) {
        super(view);
        this.rootView = view;
        // findViewById returns null when no child has the id, so a row layout missing any of these
        // ids leaves that field null.
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvIntro = (TextView) view.findViewById(R.id.tv_intro);
        this.tvPageNumber = (TextView) view.findViewById(R.id.tv_page_num);
        this.ivStoryImage = (ImageView) view.findViewById(R.id.iv_story_image);
        this.ivBookmark = (ImageView) view.findViewById(R.id.iv_bookmark);
    }
}
