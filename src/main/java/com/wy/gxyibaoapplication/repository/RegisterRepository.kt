/*
 * Builds signed JSON requests for registering a user and for sending an SMS code, and hands each
 * one to RetrofitManager.doRequest, which returns the DisposableObserver that passes the String
 * result to the listener. Every method runs in the same order: fill a HashMap, stamp "random" with
 * the current millisecond, compute "sign" over the map, serialize it with Gson, wrap it as a JSON
 * body and issue the call. The two register methods differ only in their identity fields, mobile
 * plus code or realName plus idCard.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class RegisterRepository {


    //手机号mobile和手机验证码code进行用户注册
    open fun register(mobile:String,code:String,psw:String,listener:ObserverListener<String>):DisposableObserver<String>{
        // The password goes through REAUtil.encrypt before it enters the map, so only the returned
        // value reaches both the signature and the JSON.
        val RSA_encryptPsw = REAUtil.encrypt(psw)
        val map= HashMap<String,String>()
        map.put("mobile",mobile)
        map.put("code",code)
        map.put("password",RSA_encryptPsw)
        map.put("source","2")
        map.put("random",System.currentTimeMillis().toString())
        // sign is computed while the map holds every other field but not sign itself, so it must
        // stay the last put; a field added after this line would be left out of the signature.
        map.put("sign", SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doRequest(RetrofitManager.getRequestApiService().register(requestBody),listener)
    }

    //用手机号mobile发送手机验证码
    open fun sendPhoneCode(phone:String,listener:ObserverListener<String>):DisposableObserver<String>{
        val map= HashMap<String,String>()
        map.put("mobile",phone)
        map.put("type","1")
        map.put("source","2")
        map.put("random",System.currentTimeMillis().toString())
        map.put("sign", SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doRequest(RetrofitManager.getRequestApiService().sendPhoneVerityCode(requestBody),listener)
    }

    //跳过SMS的注册信息接口
    open fun registerWithoutSMS(name:String,idCard:String,psw:String,listener:ObserverListener<String>):DisposableObserver<String>{
        val RSA_encryptPsw = REAUtil.encrypt(psw)
        val map= HashMap<String,String>()
        map.put("realName",name)
        map.put("idCard",idCard)
        map.put("password",RSA_encryptPsw)
        map.put("source","2")
        map.put("random",System.currentTimeMillis().toString())
        map.put("sign", SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doRequest(RetrofitManager.getRequestApiService().registerWithoutSMS(requestBody),listener)
    }
}
