/*
 * Gson wrapper for one page of posts: it maps the JSON "list" array onto posts, which stays null
 * if that key is absent.
 */
package com.quavonex.forum.ui.community;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostPage {
    @SerializedName("list")
    private List<PostItem> posts;

    public List<PostItem> getPosts() {
        return posts;
    }

    public void setPosts(List<PostItem> posts) {
        this.posts = posts;
    }
}
