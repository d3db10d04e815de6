/*
 * Declares three company GET calls keyed by the same companyId path segment: the company itself,
 * its users and its featured works. Each returns an Observable of its parsed response type.
 */
package io.upnext.wms.data.netservice.company;

import io.reactivex.Observable;
import io.upnext.wms.data.model.company.CompanyResponse;
import io.upnext.wms.data.model.company.FeaturedWorksResponse;
import io.upnext.wms.data.model.user.UsersResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CompanyApi {
    @GET("companies/{companyId}")
    Observable<CompanyResponse> getById(
           @Path("companyId") long companyId
    );

    @GET("companies/{companyId}/users")
    Observable<UsersResponse> getEmployees(
            @Path("companyId") long companyId
    );

    @GET("companies/{companyId}/featured_works")
    Observable<FeaturedWorksResponse> getFeaturedWorks(
            @Path("companyId") long companyId
    );
}
