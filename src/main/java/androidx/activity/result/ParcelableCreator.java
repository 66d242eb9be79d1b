package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.w0_2;
import androidx.versionedparcelable.ParcelImpl;

import checks.NullChecks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import entries.EntryState;

import java.util.ArrayList;

import parcel.ParcelWriter;

import records.DataRecord;
import records.EntryRecord;
import records.GroupRecord;
import records.InfoRecord;
import records.ItemRecord;
import records.ListRecord;
import records.StateRecord;

import requests.AccountRequest;
import requests.AccountResponse;
import requests.ConnectionInfo;
import requests.ConnectionTelemetry;
import requests.ServiceRequest;
import requests.TelemetryConfig;

import results.FeatureInfo;
import results.ResultInfo;

import snapshots.ItemSnapshot;
import snapshots.ListSnapshot;
import snapshots.StateSnapshot;

import state.ParcelState;

import ui.ViewFinder;

public final class ParcelableCreator implements Parcelable.Creator {
   public final int type;

   public ParcelableCreator(int type) {
      this.type = type;
   }

   // Writes a ServiceRequest as numbered fields inside an object header.
   public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int flags) {
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeInt(parcel, 1, request.version);
      ParcelWriter.writeInt(parcel, 2, request.serviceId);
      ParcelWriter.writeInt(parcel, 3, request.clientVersion);
      ParcelWriter.writeString(parcel, 4, request.callingPackage);
      ParcelWriter.writeIBinder(parcel, 5, request.accountAccessor);
      ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
      ParcelWriter.writeBundle(parcel, 7, request.extras);
      ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
      ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
      ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
      ParcelWriter.writeBoolean(parcel, 12, request.connectionInfoSupported);
      ParcelWriter.writeInt(parcel, 13, request.requestId);
      ParcelWriter.writeBoolean(parcel, 14, request.attributionRequired);
      ParcelWriter.writeString(parcel, 15, request.attributionTag);
      ParcelWriter.finishObjectHeader(parcel, start);
   }

   // The creator type picks which parcelable is read.
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      case 0:
         return new b_2(parcel);
      case 1:
         return new s0_2(parcel);
      case 2:
         return new ParcelState(parcel);
      case 3:
         return new androidx.fragment.app.b_2(parcel);
      case 4:
         return new androidx.fragment.app.c_2(parcel);
      case 5:
         return new n0_2(parcel);
      case 6:
         return new androidx.fragment.app.s0_2(parcel);
      case 7:
         return new w0_2(parcel);
      case 8:
         NullChecks.checkParameterNotNull(parcel, "inParcel");
         return new EntryState(parcel);
      case 9:
         return new EntryRecord(parcel);
      case 10:
         return new ItemRecord(parcel);
      case 11:
         return new ListRecord(parcel);
      case 12:
         return new GroupRecord(parcel);
      case 13:
         return new StateRecord(parcel);
      case 14:
         return new InfoRecord(parcel);
      case 15:
         return new DataRecord(parcel);
      case 16:
         return new StateSnapshot(parcel);
      case 17:
         return new ItemSnapshot(parcel);
      case 18:
         return new ListSnapshot(parcel);
      case 19:
         return new ParcelImpl(parcel);
      case 20: {
         int end = ViewFinder.validateObjectHeader(parcel);
         long expirationTime = 0L;
         String id = null;
         String idToken = null;
         String email = null;
         String displayName = null;
         Uri photoUrl = null;
         String serverAuthCode = null;
         String obfuscatedId = null;
         ArrayList grantedScopes = null;
         String givenName = null;
         String familyName = null;
         int versionCode = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               versionCode = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               id = ViewFinder.createString(parcel, header);
               continue;
            case '\u0003':
               idToken = ViewFinder.createString(parcel, header);
               continue;
            case '\u0004':
               email = ViewFinder.createString(parcel, header);
               continue;
            case '\u0005':
               displayName = ViewFinder.createString(parcel, header);
               continue;
            case '\u0006':
               photoUrl = (Uri)ViewFinder.createParcelable(parcel, header, Uri.CREATOR);
               continue;
            case '\u0007':
               serverAuthCode = ViewFinder.createString(parcel, header);
               continue;
            case '\b':
               expirationTime = ViewFinder.readLong(parcel, header);
               continue;
            case '\t':
               obfuscatedId = ViewFinder.createString(parcel, header);
               continue;
            case '\n': {
               // A zero size means no list was written.
               Parcelable.Creator<Scope> creator = Scope.CREATOR;
               int size = ViewFinder.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  grantedScopes = null;
                  continue;
               }
               grantedScopes = parcel.createTypedArrayList(creator);
               parcel.setDataPosition(position + size);
               continue;
            }
            case '\u000b':
               givenName = ViewFinder.createString(parcel, header);
               continue;
            case '\f':
               familyName = ViewFinder.createString(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
      }
      case 21: {
         int end = ViewFinder.validateObjectHeader(parcel);
         String scopeUri = null;
         int version = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               scopeUri = ViewFinder.createString(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new Scope(scopeUri, version);
      }
      case 22: {
         int end = ViewFinder.validateObjectHeader(parcel);
         String message = null;
         PendingIntent resolution = null;
         ResultInfo result = null;
         int versionCode = 0;
         int statusCode = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               statusCode = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               message = ViewFinder.createString(parcel, header);
               continue;
            case '\u0003':
               resolution = (PendingIntent)ViewFinder.createParcelable(parcel, header, PendingIntent.CREATOR);
               continue;
            case '\u0004':
               result = (ResultInfo)ViewFinder.createParcelable(parcel, header, ResultInfo.CREATOR);
               continue;
            case '\u03e8':
               versionCode = ViewFinder.readInt(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new Status(versionCode, statusCode, message, resolution, result);
      }
      case 23: {
         int end = ViewFinder.validateObjectHeader(parcel);
         int version = 0;
         Account account = null;
         GoogleSignInAccount signInAccount = null;
         int sessionId = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               account = (Account)ViewFinder.createParcelable(parcel, header, Account.CREATOR);
               continue;
            case '\u0003':
               sessionId = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0004':
               signInAccount = (GoogleSignInAccount)ViewFinder.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new AccountRequest(version, account, sessionId, signInAccount);
      }
      case 24: {
         int end = ViewFinder.validateObjectHeader(parcel);
         IBinder accountAccessor = null;
         ResultInfo result = null;
         int version = 0;
         boolean firstFlag = false;
         boolean secondFlag = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               accountAccessor = ViewFinder.readIBinder(parcel, header);
               continue;
            case '\u0003':
               result = (ResultInfo)ViewFinder.createParcelable(parcel, header, ResultInfo.CREATOR);
               continue;
            case '\u0004':
               firstFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u0005':
               secondFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new AccountResponse(version, accountAccessor, result, firstFlag, secondFlag);
      }
      case 25: {
         int end = ViewFinder.validateObjectHeader(parcel);
         int version = 0;
         int firstValue = 0;
         int secondValue = 0;
         boolean firstFlag = false;
         boolean secondFlag = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               firstFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u0003':
               secondFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u0004':
               firstValue = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0005':
               secondValue = ViewFinder.readInt(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new TelemetryConfig(version, firstValue, secondValue, firstFlag, secondFlag);
      }
      case 26: {
         int end = ViewFinder.validateObjectHeader(parcel);
         Bundle extras = null;
         FeatureInfo[] features = null;
         int featureCount = 0;
         ConnectionTelemetry telemetry = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               extras = ViewFinder.createBundle(parcel, header);
               continue;
            case '\u0002':
               features = (FeatureInfo[])ViewFinder.createTypedArray(parcel, header, FeatureInfo.CREATOR);
               continue;
            case '\u0003':
               featureCount = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0004':
               telemetry = (ConnectionTelemetry)ViewFinder.createParcelable(parcel, header, ConnectionTelemetry.CREATOR);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new ConnectionInfo(extras, features, featureCount, telemetry);
      }
      case 27: {
         int end = ViewFinder.validateObjectHeader(parcel);
         TelemetryConfig config = null;
         int[] firstMethods = null;
         int[] secondMethods = null;
         boolean firstFlag = false;
         boolean secondFlag = false;
         int limit = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               config = (TelemetryConfig)ViewFinder.createParcelable(parcel, header, TelemetryConfig.CREATOR);
               continue;
            case '\u0002':
               firstFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u0003':
               secondFlag = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u0004': {
               int size = ViewFinder.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  firstMethods = null;
                  continue;
               }
               firstMethods = parcel.createIntArray();
               parcel.setDataPosition(position + size);
               continue;
            }
            case '\u0005':
               limit = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0006': {
               int size = ViewFinder.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  secondMethods = null;
                  continue;
               }
               secondMethods = parcel.createIntArray();
               parcel.setDataPosition(position + size);
               continue;
            }
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new ConnectionTelemetry(config, firstFlag, secondFlag, firstMethods, limit, secondMethods);
      }
      case 28: {
         int end = ViewFinder.validateObjectHeader(parcel);
         Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
         Bundle extras = new Bundle();
         FeatureInfo[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
         FeatureInfo[] apiFeatures = defaultFeatures;
         String callingPackage = null;
         IBinder accountAccessor = null;
         Account account = null;
         String attributionTag = null;
         int version = 0;
         int serviceId = 0;
         int clientVersion = 0;
         boolean connectionInfoSupported = false;
         int requestId = 0;
         boolean attributionRequired = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               serviceId = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0003':
               clientVersion = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0004':
               callingPackage = ViewFinder.createString(parcel, header);
               continue;
            case '\u0005':
               accountAccessor = ViewFinder.readIBinder(parcel, header);
               continue;
            case '\u0006':
               scopes = (Scope[])ViewFinder.createTypedArray(parcel, header, Scope.CREATOR);
               continue;
            case '\u0007':
               extras = ViewFinder.createBundle(parcel, header);
               continue;
            case '\b':
               account = (Account)ViewFinder.createParcelable(parcel, header, Account.CREATOR);
               continue;
            case '\n':
               defaultFeatures = (FeatureInfo[])ViewFinder.createTypedArray(parcel, header, FeatureInfo.CREATOR);
               continue;
            case '\u000b':
               apiFeatures = (FeatureInfo[])ViewFinder.createTypedArray(parcel, header, FeatureInfo.CREATOR);
               continue;
            case '\f':
               connectionInfoSupported = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\r':
               requestId = ViewFinder.readInt(parcel, header);
               continue;
            case '\u000e':
               attributionRequired = ViewFinder.readBoolean(parcel, header);
               continue;
            case '\u000f':
               attributionTag = ViewFinder.createString(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new ServiceRequest(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfoSupported, requestId, attributionRequired, attributionTag);
      }
      default: {
         int end = ViewFinder.validateObjectHeader(parcel);
         int version = 0;
         int statusCode = 0;
         PendingIntent resolution = null;
         String message = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               version = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0002':
               statusCode = ViewFinder.readInt(parcel, header);
               continue;
            case '\u0003':
               resolution = (PendingIntent)ViewFinder.createParcelable(parcel, header, PendingIntent.CREATOR);
               continue;
            case '\u0004':
               message = ViewFinder.createString(parcel, header);
               continue;
            default:
               ViewFinder.skipUnknownField(parcel, header);
               continue;
            }
         }
         ViewFinder.ensureAtEnd(parcel, end);
         return new ResultInfo(version, statusCode, resolution, message);
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
      case 0:
         return new b_2[size];
      case 1:
         return new s0_2[size];
      case 2:
         return new ParcelState[size];
      case 3:
         return new androidx.fragment.app.b_2[size];
      case 4:
         return new androidx.fragment.app.c_2[size];
      case 5:
         return new n0_2[size];
      case 6:
         return new androidx.fragment.app.s0_2[size];
      case 7:
         return new w0_2[size];
      case 8:
         return new EntryState[size];
      case 9:
         return new EntryRecord[size];
      case 10:
         return new ItemRecord[size];
      case 11:
         return new ListRecord[size];
      case 12:
         return new GroupRecord[size];
      case 13:
         return new StateRecord[size];
      case 14:
         return new InfoRecord[size];
      case 15:
         return new DataRecord[size];
      case 16:
         return new StateSnapshot[size];
      case 17:
         return new ItemSnapshot[size];
      case 18:
         return new ListSnapshot[size];
      case 19:
         return new ParcelImpl[size];
      case 20:
         return new GoogleSignInAccount[size];
      case 21:
         return new Scope[size];
      case 22:
         return new Status[size];
      case 23:
         return new AccountRequest[size];
      case 24:
         return new AccountResponse[size];
      case 25:
         return new TelemetryConfig[size];
      case 26:
         return new ConnectionInfo[size];
      case 27:
         return new ConnectionTelemetry[size];
      case 28:
         return new ServiceRequest[size];
      default:
         return new ResultInfo[size];
      }
   }
}
