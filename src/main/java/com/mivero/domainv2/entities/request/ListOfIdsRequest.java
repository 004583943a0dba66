/*
 * Wraps a list of string ids. toString serializes it through Gson as an object whose single ids
 * property holds the array, for example {"ids":["a","b"]}.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class ListOfIdsRequest
{


    private ArrayList<String> ids;

    public ListOfIdsRequest(ArrayList<String> ids)
    {
        this.ids = ids;
    }

    public final ArrayList<String> getIds()
    {
        return ids;
    }

    public final void setIds(ArrayList<String> ids)
    {
        this.ids = ids;
    }

    @Override
    public String toString()
    {
        return (new Gson()).toJson(this);
    }
}
