/*
 * A generic class that declares only its type parameter T and has no members.
 */
package com.qualevel.crmapp.network;

public class TResponseData<T>  {

}
